// Stand-in for Minecraft 1.20.1's net.minecraft.world.item.Items: plain host behaviour so the mod can run.
package net.minecraft.world.item;

/** The vanilla items in use. */
public class Items {
	/** AIR: the item of an empty stack */
	public static final Item f_41852_ = new Item(new Item.Properties());
}
