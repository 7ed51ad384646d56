// Stand-in for the cybetro.lib helper library (not available): AbstractAttackEntity, written from the mod's callers.
package cybetro.lib.entity;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.level.Level;

import cybetro.lib.animation.CybetroAnimation;

/**
 * A monster that runs timed attacks through its AttackManager. The attack state (type, tick,
 * attacking flag) is synced so clients can pick animations and textures from it.
 */
public abstract class AbstractAttackEntity extends Monster implements IAttackEntity {
	// The type and tick are declared (so numbered) before ATTACKING: when one sync carries all three,
	// the type is already in place when ATTACKING's change handler reads it.
	public static final EntityDataAccessor<Integer> ATTACK_TYPE = SynchedEntityData.m_135353_(AbstractAttackEntity.class, EntityDataSerializers.f_135028_);
	public static final EntityDataAccessor<Integer> ATTACK_TICK = SynchedEntityData.m_135353_(AbstractAttackEntity.class, EntityDataSerializers.f_135028_);
	public static final EntityDataAccessor<Boolean> ATTACKING = SynchedEntityData.m_135353_(AbstractAttackEntity.class, EntityDataSerializers.f_135035_);

	private final List<CybetroAnimation> animations = new ArrayList<>();

	protected AbstractAttackEntity(EntityType<? extends Monster> type, Level level) {
		super(type, level);
	}

	@Override
	protected void m_8097_() {
		super.m_8097_();
		this.f_19804_.m_135372_(ATTACK_TYPE, 0);
		this.f_19804_.m_135372_(ATTACK_TICK, 0);
		this.f_19804_.m_135372_(ATTACKING, false);
	}

	@Override
	public void m_8119_() {
		super.m_8119_();
		// Attacks are decided and run on the server only; clients follow through the synced state.
		if (!this.m_9236_().f_46443_ && this.canRunAttacks()) {
			this.getAttackManager().tick();
		}
	}

	/** Whether the attack manager runs this tick. */
	protected boolean canRunAttacks() {
		return this.m_6084_() && !this.m_21525_();
	}

	public abstract void selectAttackType();

	public boolean isAttacking() {
		return this.f_19804_.m_135370_(ATTACKING);
	}

	public void setAttacking(boolean attacking) {
		this.f_19804_.m_135381_(ATTACKING, attacking);
	}

	public int getAttackType() {
		return this.f_19804_.m_135370_(ATTACK_TYPE);
	}

	public void setAttackType(int type) {
		this.f_19804_.m_135381_(ATTACK_TYPE, type);
	}

	public int getAttackTick() {
		return this.f_19804_.m_135370_(ATTACK_TICK);
	}

	public void setAttackTick(int tick) {
		this.f_19804_.m_135381_(ATTACK_TICK, tick);
	}

	/** Every animation of this entity, in creation order. */
	public List<CybetroAnimation> getAnimations() {
		return animations;
	}

	/** (Re)starts the animation now. */
	public void playAnimation(LivingEntity entity, CybetroAnimation animation) {
		if (this.shouldPlayAnimation(entity, animation)) animation.getAnimationState().m_216977_(entity.f_19797_);
	}

	/** Starts the animation unless it is already running. */
	public void playAnimationIfStopped(LivingEntity entity, CybetroAnimation animation) {
		if (this.shouldPlayAnimation(entity, animation)) animation.getAnimationState().m_216982_(entity.f_19797_);
	}

	public void stopAnimation(LivingEntity entity, CybetroAnimation animation) {
		animation.getAnimationState().m_216973_();
	}

	/** By default animations play only while the entity is alive. */
	public boolean shouldPlayAnimation(LivingEntity entity, CybetroAnimation animation) {
		return entity.m_6084_();
	}
}
