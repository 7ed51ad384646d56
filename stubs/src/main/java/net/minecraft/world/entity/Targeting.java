// Stand-in for Minecraft 1.20.1's net.minecraft.world.entity.Targeting: plain host behaviour so the mod can run.
package net.minecraft.world.entity;

public interface Targeting {
	/** getTarget */
	LivingEntity m_5448_();
}
