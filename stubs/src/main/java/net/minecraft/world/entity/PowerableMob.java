// Stand-in for Minecraft 1.20.1's net.minecraft.world.entity.PowerableMob: plain host behaviour so the mod can run.
package net.minecraft.world.entity;

public interface PowerableMob {
	/** isPowered */
	boolean m_7090_();
}
