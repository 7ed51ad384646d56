// Stand-in for Minecraft 1.20.1's net.minecraft.world.level.Level: plain host behaviour so the mod can run.
package net.minecraft.world.level;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.function.Predicate;

import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityTicker;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.AABB;

/**
 * A plain world: entities by id and UUID, blocks and block entities by position (air elsewhere),
 * game time, game rules and a random source. What the world "shows" (sounds, level events, entity
 * events, explosions) is recorded in public lists that a test can read. No terrain, light or physics.
 */
public abstract class Level {
	/** isClientSide */
	public final boolean f_46443_;
	/** random */
	public final RandomSource f_46441_ = RandomSource.m_216335_(0L);

	/** Recorded output. */
	public final List<PlayedSound> sounds = new ArrayList<>();
	public final List<LevelEvent> levelEvents = new ArrayList<>();
	public final List<EntityEvent> entityEvents = new ArrayList<>();
	public final List<Explosion> explosions = new ArrayList<>();

	private final Map<Integer, Entity> entitiesById = new LinkedHashMap<>();
	private final Map<UUID, Entity> entitiesByUuid = new HashMap<>();
	private final Map<BlockPos, BlockState> blocks = new HashMap<>();
	private final Map<BlockPos, BlockEntity> blockEntities = new LinkedHashMap<>();
	private final GameRules gameRules = new GameRules();
	private long gameTime;

	protected Level(boolean clientSide) {
		this.f_46443_ = clientSide;
	}

	/** isClientSide */
	public boolean m_5776_() {
		return f_46443_;
	}

	/** getRandom */
	public RandomSource m_213780_() {
		return f_46441_;
	}

	/** getGameRules */
	public GameRules m_46469_() {
		return gameRules;
	}

	// ---- ticking ----

	/**
	 * One level tick: game time, every entity that is not removed (removed ones are dropped), then
	 * the ticking block entities.
	 */
	public void tick() {
		gameTime++;
		for (Entity e : new ArrayList<>(entitiesById.values())) {
			if (!e.m_213877_()) e.m_8119_();
		}
		entitiesById.values().removeIf(e -> {
			if (!e.m_213877_()) return false;
			entitiesByUuid.remove(e.m_20148_());
			entityRemoved(e);
			return true;
		});
		for (BlockEntity be : new ArrayList<>(blockEntities.values())) tickBlockEntity(be);
	}

	private <T extends BlockEntity> void tickBlockEntity(T be) {
		BlockState state = be.getBlockState();
		if (!(state.m_60734_() instanceof EntityBlock block)) return;
		@SuppressWarnings("unchecked")
		BlockEntityTicker<T> ticker = (BlockEntityTicker<T>) block.m_142354_(this, state, be.getType());
		if (ticker != null) ticker.tick(this, be.m_58899_(), state, be);
	}

	// ---- entities ----

	/** addFreshEntity: only the server adds entities this way (a client level answers false). */
	public boolean m_7967_(Entity entity) {
		return false;
	}

	/** Puts an entity into this level (both sides; the server's addFreshEntity uses it). */
	public void addEntity(Entity entity) {
		entity.setLevel(this);
		entitiesById.put(entity.m_19879_(), entity);
		entitiesByUuid.put(entity.m_20148_(), entity);
	}

	/** Plain: an entity left the level (the server ends its tracking). */
	protected void entityRemoved(Entity entity) {
	}

	/** getEntity(id), or null */
	public Entity m_6815_(int id) {
		return entitiesById.get(id);
	}

	/** The entity with this UUID, or null. */
	public Entity getEntityByUuid(UUID uuid) {
		return uuid == null ? null : entitiesByUuid.get(uuid);
	}

	/** Every entity in the level, in the order they were added. */
	public Collection<Entity> entities() {
		return Collections.unmodifiableCollection(entitiesById.values());
	}

	/** getEntitiesOfClass: entities of the class whose box meets the area (removed ones excluded) */
	public <T extends Entity> List<T> m_45976_(Class<T> type, AABB area) {
		return m_6443_(type, area, e -> true);
	}

	/** getEntitiesOfClass with a filter */
	public <T extends Entity> List<T> m_6443_(Class<T> type, AABB area, Predicate<? super T> filter) {
		List<T> list = new ArrayList<>();
		for (Entity e : entitiesById.values()) {
			if (type.isInstance(e) && !e.m_213877_() && e.m_20191_().intersects(area)) {
				T t = type.cast(e);
				if (filter.test(t)) list.add(t);
			}
		}
		return list;
	}

	// ---- blocks ----

	/** getBlockState: air where nothing was set */
	public BlockState m_8055_(BlockPos pos) {
		return blocks.getOrDefault(pos, Blocks.f_50016_.m_49966_());
	}

	/**
	 * setBlock: stores the state; the block entity of an entity block is created (and an old one
	 * replaced), any other block removes the block entity there. The flags are ignored.
	 */
	public boolean m_7731_(BlockPos pos, BlockState state, int flags) {
		if (state.m_60795_()) blocks.remove(pos);
		else blocks.put(pos, state);
		blockEntities.remove(pos);
		if (state.m_60734_() instanceof EntityBlock block) {
			// Replaced even when only the state of the same block changes; Minecraft keeps the
			// existing block entity then.
			BlockEntity be = block.m_142194_(pos, state);
			if (be != null) {
				be.setLevel(this);
				blockEntities.put(pos, be);
			}
		}
		// Always true here; Minecraft answers false when nothing changed.
		return true;
	}

	/** getBlockEntity, or null */
	public BlockEntity m_7702_(BlockPos pos) {
		return blockEntities.get(pos);
	}

	/** destroyBlock: turns the block to air (no drops here); false when it already was air */
	public boolean m_46953_(BlockPos pos, boolean drop, Entity breaker) {
		if (m_8055_(pos).m_60795_()) return false;
		// No level event is recorded here; Minecraft plays the break effect through levelEvent.
		return m_7731_(pos, Blocks.f_50016_.m_49966_(), 3);
	}

	// ---- what the level shows, recorded ----

	/** playSound(player, x, y, z, ...): recorded */
	public void m_6263_(Player except, double x, double y, double z, SoundEvent sound, SoundSource source, float volume, float pitch) {
		sounds.add(new PlayedSound(except, x, y, z, sound, source, volume, pitch));
	}

	/** levelEvent: recorded */
	public void m_5898_(Player except, int type, BlockPos pos, int data) {
		levelEvents.add(new LevelEvent(except, type, pos, data));
	}

	/** broadcastEntityEvent: recorded */
	public void m_7605_(Entity entity, byte event) {
		entityEvents.add(new EntityEvent(entity, event));
	}

	/** explode: recorded (no blocks or entities are touched) */
	public Explosion m_254849_(Entity source, double x, double y, double z, float radius, ExplosionInteraction interaction) {
		Explosion explosion = new Explosion(this, source, x, y, z, radius, interaction);
		explosions.add(explosion);
		return explosion;
	}

	/**
	 * addParticle: nothing on a server level. The client level overrides this to make the particle
	 * through the provider registered for its type.
	 */
	public void m_7106_(ParticleOptions options, double x, double y, double z, double xSpeed, double ySpeed, double zSpeed) {
	}

	public enum ExplosionInteraction {
		NONE, BLOCK, MOB, TNT
	}

	public record PlayedSound(Player except, double x, double y, double z, SoundEvent sound, SoundSource source, float volume, float pitch) {
	}

	public record LevelEvent(Player except, int type, BlockPos pos, int data) {
	}

	public record EntityEvent(Entity entity, byte event) {
	}
}
