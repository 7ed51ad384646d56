// Stand-in for Minecraft 1.20.1's net.minecraft.world.item.UseAnim: plain host behaviour so the mod can run.
package net.minecraft.world.item;

/** How an item in use is held; BLOCK makes its user block. */
public enum UseAnim {
	NONE, EAT, DRINK, BLOCK, BOW, SPEAR, CROSSBOW, SPYGLASS, TOOT_HORN, BRUSH
}
