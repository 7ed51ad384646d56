// Stand-in for Minecraft 1.20.1's net.minecraft.world.item.SpawnEggItem: plain host behaviour so the mod can run.
package net.minecraft.world.item;

/** An item that spawns a mob (Forge's spawn egg does the spawning). */
public class SpawnEggItem extends Item {
	public SpawnEggItem(Item.Properties properties) {
		super(properties);
	}
}
