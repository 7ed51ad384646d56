// Stand-in for Minecraft 1.20.1's net.minecraft.core.particles.ParticleType: plain host behaviour so the mod can run.
package net.minecraft.core.particles;

import com.mojang.serialization.Codec;

/** A kind of particle, with the reader and codec of its options. */
public abstract class ParticleType<T extends ParticleOptions> {
	private final ParticleOptions.Deserializer<T> deserializer;

	/**
	 * Drops overrideLimiter; Minecraft keeps it.
	 */
	protected ParticleType(boolean overrideLimiter, ParticleOptions.Deserializer<T> deserializer) {
		this.deserializer = deserializer;
	}

	/** codec */
	public abstract Codec<T> m_7652_();
}
