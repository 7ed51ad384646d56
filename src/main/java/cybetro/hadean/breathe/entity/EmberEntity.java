/*
 * A projectile that homes on its owner's current target, damages and burns it on contact, then
 * drags it back toward the owner before expiring. It lives at most 85 ticks. While FLYING it
 * steers toward the target, and once m_5790_ has set hitTarget it keeps damaging the target every
 * tick. From tick 65 it flies back to the owner, pulling the hit target along and applying a
 * 60-tick vertigo once. It removes itself early whenever the owner or its target stops being
 * valid.
 */
package cybetro.hadean.breathe.entity;

import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.util.Mth;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Targeting;
import net.minecraft.world.entity.projectile.ThrowableProjectile;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.Vec3;

import org.jetbrains.annotations.NotNull;

import cybetro.lib.entity.AbstractAttackEntity;
import cybetro.lib.init.MobEffectInit;
import cybetro.lib.util.EntityUtil;

public class EmberEntity extends ThrowableProjectile {

    /**
     * Switches once from FLYING to RETURNING at tick 65 and never back.
     */
    private State state = State.FLYING;
    /**
     * Set by the entity-hit callback and never cleared; it drives the repeated damage while flying
     * and the drag while returning.
     */
    private boolean hitTarget = false;
    /**
     * Guards the 60-tick vertigo so the returning phase applies it only once.
     */
    private boolean hit = false;

    public EmberEntity(EntityType<? extends ThrowableProjectile> entityType, Level level) {
        super(entityType, level);
    }

    public EmberEntity(EntityType<? extends ThrowableProjectile> entityType, Level level, LivingEntity owner) {
        super(entityType, owner, level);

        // Starts at the owner's position rather than wherever the parent constructor placed it.
        m_146884_(owner.m_20182_());
    }

    public boolean m_20069_() {
        return false;
    }

    public boolean m_20068_() {
        return true;
    }

    @Override
    protected void m_8097_() {
    }

    @Override
    public void m_8119_() {
        super.m_8119_();

        // Rotation and previous rotation are zeroed every tick, so the ember is never drawn turned
        // or blended between angles.
        m_146922_(0f);
        m_146926_(0f);
        f_19859_ = 0;
        f_19860_ = 0;

        m_9236_().m_7106_(ParticleTypes.f_123744_, m_20185_(), m_20186_() + 0.5, m_20189_(),
                Mth.m_216263_(f_19796_, -0.1, 0.1), Mth.m_216263_(f_19796_, -0.1, 0.1), Mth.m_216263_(f_19796_, -0.1, 0.1));

        // Removes the ember while alive if the owner is gone or dead, is not a Targeting mob, has
        // no living target, or is an AbstractAttackEntity that has stopped attacking.
        if ((m_19749_() == null || !m_19749_().m_6084_() || !(m_19749_() instanceof Targeting ai)
                || ai.m_5448_() == null || !ai.m_5448_().m_6084_()
                || m_19749_() instanceof AbstractAttackEntity attackMob && !attackMob.isAttacking()) && m_6084_()) {
            m_146870_();
        }

        // Plays at ticks 5, 15, 25 and so on.
        if (f_19797_ % 10 == 5)
            m_216990_(SoundEvents.f_12520_);

        if (f_19797_ >= 85)
            m_146870_();

        if (f_19797_ == 65) {
            state = State.RETURNING;
            m_216990_(SoundEvents.f_12516_);
        }

        if (state == State.FLYING && m_19749_() instanceof Targeting ai && ai.m_5448_() != null) {
            // Unit vector toward a point 0.5 above the target; the speed is 0.4 per tick until
            // within 0.75 blocks, where the ember stops on the target.
            Vec3 vec = ai.m_5448_().m_20182_().m_82520_(0, 0.5f, 0).m_82546_(m_20182_()).m_82541_();
            if (this.m_20270_(ai.m_5448_()) >= 0.75d)
                m_20256_(vec.m_82490_(0.4d));
            else
                m_20256_(Vec3.f_82478_);

            // After a hit, every tick still spent flying deals 13 damage again and raises the
            // target's m_20094_ value to at least 60 through m_7311_; vertigo and particles follow
            // only when forceHurt reports success.
            if (hitTarget && m_19749_() instanceof LivingEntity ownerEntity) {
                ai.m_5448_().m_7311_(Math.max(ai.m_5448_().m_20094_(), 60));

                if (EntityUtil.forceHurt(ai.m_5448_(), ownerEntity.m_269291_().m_269333_(ownerEntity), 13f)) {
                    EntityUtil.forceAddEffect(ai.m_5448_(), new MobEffectInstance(MobEffectInit.VERTIGO.get(), 20, 0, false, false));
                    if (ownerEntity.m_9236_() instanceof ServerLevel serverLevel)
                        serverLevel.m_8767_(ParticleTypes.f_123744_, m_20185_(), m_20186_() + 0.5, m_20189_(), 8, 0, 0, 0, 0.25);
                }
            }
        }

        if (state == State.RETURNING && m_19749_() instanceof Targeting ai && ai.m_5448_() != null) {
            Vec3 vec = m_19749_().m_20182_().m_82520_(0, 0.5f, 0).m_82546_(m_20182_());
            // Dividing the gap by the ticks left brings the ember back by about tick 85: at tick
            // 65 with a 10-block gap it moves 0.5 per tick.
            m_20256_(vec.m_82490_(1 / (85d - f_19797_)));

            if (hitTarget) {
                // The target's velocity is set to the full offset to the ember, so it is yanked
                // onto the ember each tick.
                ai.m_5448_().m_20256_(m_20182_().m_82546_(ai.m_5448_().m_20182_()));
                ai.m_5448_().f_19864_ = true; // sync the new motion to clients
                if (!hit) {
                    EntityUtil.forceAddEffect(ai.m_5448_(), new MobEffectInstance(MobEffectInit.VERTIGO.get(), 60, 0, false, false));
                    hit = true;
                }
            }
        }
    }

    @Override
    protected void m_5790_(@NotNull EntityHitResult result) {
        super.m_5790_(result);

        // Only a living target that fails the owner's m_7306_ check counts, and only with a living
        // owner; hitTarget is set even when forceHurt fails.
        if (result.m_82443_() instanceof LivingEntity target
                && m_19749_() instanceof LivingEntity ownerEntity
                && !target.m_7306_(ownerEntity)) {
            target.m_7311_(Math.max(target.m_20094_(), 60));

            if (EntityUtil.forceHurt(target, m_19749_().m_269291_().m_269333_(ownerEntity), 13f)) {
                EntityUtil.forceAddEffect(target, new MobEffectInstance(MobEffectInit.VERTIGO.get(), 20, 0, false, false));
                if (target.m_9236_() instanceof ServerLevel level)
                    level.m_8767_(ParticleTypes.f_123744_, target.m_20185_(), target.m_20186_() + 0.5, target.m_20189_(), 8, 0, 0, 0, 0.25);
            }

            hitTarget = true;
        }
    }

    public enum State {
        FLYING, RETURNING
    }
}
