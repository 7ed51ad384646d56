// Stand-in for Minecraft 1.20.1's net.minecraft.world.level.ItemLike: plain host behaviour so the mod can run.
package net.minecraft.world.level;

import net.minecraft.world.item.Item;

/** Something that stands for an item (an item, or a block through its block item). */
public interface ItemLike {
	/** asItem */
	Item m_5456_();
}
