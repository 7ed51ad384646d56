// Stand-in for Minecraft 1.20.1's net.minecraft.client.particle.ParticleEngine: providers per particle type, and the live particles of a client level.
package net.minecraft.client.particle;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import com.mojang.blaze3d.vertex.BufferBuilder;

import net.minecraft.client.Camera;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.renderer.texture.TextureAtlasSprite;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.core.particles.ParticleType;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.util.RandomSource;

public class ParticleEngine {
	/** Makes a provider from the sprites of its type. */
	@FunctionalInterface
	public interface SpriteParticleRegistration<T extends ParticleOptions> {
		ParticleProvider<T> create(SpriteSet sprites);
	}

	private static final Map<ParticleType<?>, ParticleProvider<?>> PROVIDERS = new HashMap<>();

	private final ClientLevel level;
	private final List<Particle> particles = new ArrayList<>();

	public ParticleEngine(ClientLevel level) {
		this.level = level;
	}

	/** Registers a provider made from the type's sprite set: one sprite named after the type. */
	public static <T extends ParticleOptions> void registerSpriteSet(ParticleType<T> type, SpriteParticleRegistration<T> registration) {
		PROVIDERS.put(type, registration.create(new OneSprite(type)));
	}

	/** Whether a provider is registered for the type (stand-in, for tests). */
	public static boolean hasProvider(ParticleType<?> type) {
		return PROVIDERS.containsKey(type);
	}

	/** Makes the particle through its type's provider and keeps it; null when there is no provider or it made none. */
	@SuppressWarnings("unchecked")
	public <T extends ParticleOptions> Particle createParticle(T options, double x, double y, double z, double xSpeed, double ySpeed, double zSpeed) {
		ParticleProvider<T> provider = (ParticleProvider<T>) PROVIDERS.get(options.m_6012_());
		if (provider == null) return null;
		Particle particle = provider.m_6966_(options, level, x, y, z, xSpeed, ySpeed, zSpeed);
		// Kept at once and with no cap; vanilla queues new particles until its next tick and caps
		// each render type's count.
		if (particle != null) particles.add(particle);
		return particle;
	}

	/** Ticks every particle and drops the removed ones. */
	public void tick() {
		for (Particle particle : new ArrayList<>(particles)) {
			if (particle.isAlive()) particle.m_5989_();
		}
		particles.removeIf(p -> !p.isAlive());
	}

	/** The live particles. */
	public List<Particle> particles() {
		return Collections.unmodifiableList(particles);
	}

	/** Draws every live particle, each render type into its own recording buffer. */
	public Map<ParticleRenderType, BufferBuilder> render(Camera camera, float partialTicks) {
		Map<ParticleRenderType, BufferBuilder> buffers = new LinkedHashMap<>();
		for (Particle particle : particles) {
			particle.m_5744_(buffers.computeIfAbsent(particle.m_7556_(), t -> new BufferBuilder()), camera, partialTicks);
		}
		return buffers;
	}

	/** The sprite set of one type: a single sprite named after the type. */
	private static final class OneSprite implements SpriteSet {
		private final ParticleType<?> type;
		private TextureAtlasSprite sprite;

		OneSprite(ParticleType<?> type) {
			this.type = type;
		}

		private TextureAtlasSprite sprite() {
			if (sprite == null) sprite = new TextureAtlasSprite(BuiltInRegistries.f_257034_.m_7981_(type));
			return sprite;
		}

		@Override
		public TextureAtlasSprite get(int age, int lifetime) {
			return sprite();
		}

		@Override
		public TextureAtlasSprite get(RandomSource random) {
			return sprite();
		}
	}
}
