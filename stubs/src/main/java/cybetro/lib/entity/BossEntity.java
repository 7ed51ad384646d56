// Stand-in for the cybetro.lib helper library (not available): BossEntity, written from the mod's callers.
package cybetro.lib.entity;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.tags.DamageTypeTags;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.level.Level;

/**
 * An attacking monster with a spawn sequence, phases and a damage limit: within any
 * getDamageTime() ticks it takes at most getDamageMap() damage.
 */
public abstract class BossEntity extends AbstractAttackEntity {
	public static final EntityDataAccessor<Integer> PHASE = SynchedEntityData.m_135353_(BossEntity.class, EntityDataSerializers.f_135028_);
	public static final EntityDataAccessor<Boolean> SPAWNED = SynchedEntityData.m_135353_(BossEntity.class, EntityDataSerializers.f_135035_);

	public int spawnTick;
	public int phaseTick;
	/** True while a phase change runs (the subclass sets and clears it). */
	public boolean updatePhase;

	// Damage taken, keyed by the tick count it was taken at.
	private final Map<Integer, Float> damageMap = new HashMap<>();

	protected BossEntity(EntityType<? extends Monster> type, Level level) {
		super(type, level);
	}

	public abstract void updatePhase();

	public abstract void spawn();

	public abstract boolean hasSpawnProcess();

	/** Length, in ticks, of the damage limit's window. */
	public abstract int getDamageTime();

	/** Most damage taken within one window. */
	public abstract float getDamageMap();

	@Override
	protected void m_8097_() {
		super.m_8097_();
		this.f_19804_.m_135372_(PHASE, 1);
		this.f_19804_.m_135372_(SPAWNED, false);
	}

	@Override
	public void m_8119_() {
		super.m_8119_();
		// Spawn sequence and phase change run on both sides (their particles show on the client).
		if (!this.m_6084_()) return;
		if (!this.isSpawned()) {
			if (this.hasSpawnProcess()) this.spawn();
			else if (!this.m_9236_().f_46443_) this.setSpawned(true);
		}
		this.updatePhase();
	}

	@Override
	protected boolean canRunAttacks() {
		return super.canRunAttacks() && this.isSpawned() && !this.updatePhase;
	}

	@Override
	public boolean m_6469_(DamageSource source, float amount) {
		if (this.m_9236_().f_46443_ || source.m_269533_(DamageTypeTags.f_268738_)) return super.m_6469_(source, amount);
		int now = this.f_19797_;
		this.damageMap.keySet().removeIf(tick -> tick <= now - this.getDamageTime());
		float taken = 0;
		for (float damage : this.damageMap.values()) taken += damage;
		float allowed = Math.min(amount, this.getDamageMap() - taken);
		if (allowed <= 0) return false;
		boolean hurt = super.m_6469_(source, allowed);
		if (hurt) this.damageMap.merge(now, allowed, Float::sum);
		return hurt;
	}

	@Override
	public void m_7380_(CompoundTag tag) {
		super.m_7380_(tag);
		tag.m_128405_("Phase", this.getPhase());
		tag.m_128379_("Spawned", this.isSpawned());
	}

	@Override
	public void m_7378_(CompoundTag tag) {
		super.m_7378_(tag);
		if (tag.m_128441_("Phase")) this.setPhase(tag.m_128451_("Phase"));
		if (tag.m_128441_("Spawned")) this.setSpawned(tag.m_128471_("Spawned"));
	}

	public int getPhase() {
		return this.f_19804_.m_135370_(PHASE);
	}

	public void setPhase(int phase) {
		this.f_19804_.m_135381_(PHASE, phase);
	}

	public boolean isSpawned() {
		return this.f_19804_.m_135370_(SPAWNED);
	}

	public void setSpawned(boolean spawned) {
		this.f_19804_.m_135381_(SPAWNED, spawned);
	}
}
