// Stand-in for Minecraft 1.20.1's net.minecraft.core.particles.ParticleTypes: plain host behaviour so the mod can run.
package net.minecraft.core.particles;

/** The vanilla particle types the mod names (plain option-less types; no vanilla provider draws them here). */
public class ParticleTypes {
	/** flame, sent in bursts by the enforcer */
	public static final SimpleParticleType f_123744_ = new SimpleParticleType(false);
	/** smoke rising around the enforcer */
	public static final SimpleParticleType f_123762_ = new SimpleParticleType(false);
	/** explosion puff at fireball impacts */
	public static final SimpleParticleType f_123813_ = new SimpleParticleType(false);
}
