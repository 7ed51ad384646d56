// Stand-in for Minecraft 1.20.1's net.minecraft.world.item.TooltipFlag: plain host behaviour so the mod can run.
package net.minecraft.world.item;

/** Whether a tooltip shows advanced details; nothing here reads it. */
public interface TooltipFlag {
	TooltipFlag NORMAL = new TooltipFlag() {
	};
}
