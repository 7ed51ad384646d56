// Stand-in for Minecraft 1.20.1's net.minecraft.client.multiplayer.ClientLevel: the client's level, which keeps and ticks its particles.
package net.minecraft.client.multiplayer;

import java.util.List;

import net.minecraft.client.particle.Particle;
import net.minecraft.client.particle.ParticleEngine;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.world.level.Level;

public class ClientLevel extends Level {
	/** The particles of this level (stand-in: vanilla keeps them in the client's engine). */
	public final ParticleEngine particleEngine = new ParticleEngine(this);

	public ClientLevel() {
		super(true);
	}

	/** addParticle: made through the provider registered for the options' type */
	@Override
	public void m_7106_(ParticleOptions options, double x, double y, double z, double xSpeed, double ySpeed, double zSpeed) {
		// Vanilla may drop a particle by distance or settings; here none are dropped.
		particleEngine.createParticle(options, x, y, z, xSpeed, ySpeed, zSpeed);
	}

	/** The level tick, then the particles. */
	@Override
	public void tick() {
		super.tick();
		particleEngine.tick();
	}

	/** The live particles (stand-in, for tests). */
	public List<Particle> particles() {
		return particleEngine.particles();
	}
}
