// Stand-in for Minecraft 1.20.1's net.minecraft.server.level.ServerLevel: plain host behaviour so the mod can run.
package net.minecraft.server.level;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.ServerLevelAccessor;

/** The server side of a world: adds entities, and records the particles it sends to clients. */
public class ServerLevel extends Level implements ServerLevelAccessor {
	/** Particles sent through sendParticles, in order. */
	public final List<SentParticles> sentParticles = new ArrayList<>();

	private final ServerChunkCache chunkSource = new ServerChunkCache();

	public ServerLevel() {
		super(false);
	}

	/** addFreshEntity */
	@Override
	public boolean m_7967_(Entity entity) {
		// Always true here; Minecraft can refuse, e.g. a duplicate UUID.
		addEntity(entity);
		// Plain tracking: every player in the level sees every entity in it.
		for (Entity other : entities()) track(entity, other, true);
		return true;
	}

	@Override
	protected void entityRemoved(Entity entity) {
		for (Entity other : entities()) track(entity, other, false);
	}

	/** startSeenByPlayer / stopSeenByPlayer between two entities, for each one that is a player. */
	private static void track(Entity a, Entity b, boolean seen) {
		if (a == b) return;
		if (a instanceof ServerPlayer p) {
			if (seen) b.m_6457_(p);
			else b.m_6452_(p);
		}
		if (b instanceof ServerPlayer p) {
			if (seen) a.m_6457_(p);
			else a.m_6452_(p);
		}
	}

	/** getEntity(UUID), or null */
	public Entity m_8791_(UUID uuid) {
		return getEntityByUuid(uuid);
	}

	/** getChunkSource: where entity packets go */
	public ServerChunkCache m_7726_() {
		return chunkSource;
	}

	/**
	 * sendParticles: recorded. With count 0 a client reads (dx, dy, dz) times speed as the
	 * particle's motion; otherwise count particles spread by (dx, dy, dz).
	 */
	public <T extends ParticleOptions> int m_8767_(T options, double x, double y, double z, int count, double dx, double dy, double dz, double speed) {
		sentParticles.add(new SentParticles(options, x, y, z, count, dx, dy, dz, speed));
		// Always 1; Minecraft returns how many players received it.
		return 1;
	}

	public record SentParticles(ParticleOptions options, double x, double y, double z, int count, double dx, double dy, double dz, double speed) {
	}
}
