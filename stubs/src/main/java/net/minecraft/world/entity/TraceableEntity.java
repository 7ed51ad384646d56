// Stand-in for Minecraft 1.20.1's net.minecraft.world.entity.TraceableEntity: plain host behaviour so the mod can run.
package net.minecraft.world.entity;

public interface TraceableEntity {
	/** getOwner */
	Entity m_19749_();
}
