/*
 * Delivers a sweeping slash at attack tick 26, split across both methods: tick strikes the m_5448_
 * target, and effect at the same tick strikes other nearby living entities. effect then adds the
 * sweep, ripple, sound and a strong shake. Each struck entity whose hit lands gets m_7311_ raised
 * to at least 100, particles, a velocity reset and f_19864_ set. VERTIGO for 60 ticks is applied
 * whether the hit lands or not. effect also stops navigation on every call.
 */
package cybetro.hadean.breathe.entity.attack.hadean_enforcer;

import net.minecraft.core.Direction;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.network.protocol.game.ClientboundAnimatePacket;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.util.Mth;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.phys.Vec3;

import cybetro.hadean.breathe.client.particle.SweepParticle;
import cybetro.hadean.breathe.entity.HadeanEnforcerEntity;
import cybetro.hadean.breathe.init.HBParticle;
import cybetro.lib.entity.attack.BaseAttack;
import cybetro.lib.init.MobEffectInit;
import cybetro.lib.util.EntityUtil;
import cybetro.lib.util.MiscUtil;

public class SlashAttack extends BaseAttack<HadeanEnforcerEntity> {
    public static final int ID = 12;

    public SlashAttack() {
        super(ID, 45, 10);
    }

    @Override
    public void tick(HadeanEnforcerEntity entity) {
        LivingEntity target = entity.m_5448_();
        if (target != null) {
            if (entity.getAttackTick() == 26) {
                entity.m_6674_(InteractionHand.MAIN_HAND);
                // The main target takes 2.0 and 7.0, more than the 1.0 and 7.0 used on bystanders
                // in effect.
                if (EntityUtil.doForceHurtTarget(entity, target, true, 2.0f, 7.0f)) {
                    // Math.max keeps a larger existing m_20094_: 150 stays 150, while 40 becomes
                    // 100.
                    target.m_7311_(Math.max(target.m_20094_(), 100));
                    if (entity.m_9236_() instanceof ServerLevel level)
                        level.m_8767_(ParticleTypes.f_123744_, target.m_20185_(), target.m_20186_() + 1.0d, target.m_20189_(), 8, 0, 0, 0, 0.25d);

                    target.m_20256_(Vec3.f_82478_);
                    target.f_19864_ = true;
                }
                // This sits outside the success check, so VERTIGO is added even when the hit
                // fails.
                EntityUtil.forceAddEffect(target, new MobEffectInstance(MobEffectInit.VERTIGO.get(), 60, 0, false, false));
                if (entity.m_9236_() instanceof ServerLevel level)
                    level.m_7726_().m_8394_(target, new ClientboundAnimatePacket(target, 4));
                entity.m_216990_(SoundEvents.f_12313_);

            }
        }
    }

    @Override
    public void effect(HadeanEnforcerEntity entity) {
        entity.m_21573_().m_26573_();
        LivingEntity target = entity.m_5448_();
        if (entity.getAttackTick() == 26 && target != null) {
            entity.m_5496_(SoundEvents.f_12520_, 1.0F, Mth.m_216267_(entity.m_217043_(), 0.5f, 0.75f));
            // Candidates come from the bounding box grown by 2, 3 and 2, then must have m_20280_
            // below 10.0.
            for (LivingEntity rangeTarget : entity.m_9236_().m_45976_(LivingEntity.class, entity.m_20191_().m_82377_(2.0d, 3.0d, 2.0d))) {
                // The main target is skipped since tick already handles it, as are the entity
                // itself and anything for which m_7307_ is true.
                if (rangeTarget != entity && rangeTarget != target && !entity.m_7307_(rangeTarget) && entity.m_20280_(rangeTarget) < 10.0d) {
                    rangeTarget.f_19802_ = 0;
                    if (EntityUtil.doForceHurtTarget(entity, rangeTarget, true, 1.0f, 7.0f)) {
                        rangeTarget.m_7311_(Math.max(rangeTarget.m_20094_(), 100));
                        if (entity.m_9236_() instanceof ServerLevel level)
                            level.m_8767_(ParticleTypes.f_123744_, rangeTarget.m_20185_(), rangeTarget.m_20186_() + 1.0d, rangeTarget.m_20189_(), 8, 0, 0, 0, 0.25d);

                        rangeTarget.m_20256_(Vec3.f_82478_);
                        rangeTarget.f_19864_ = true;
                    }
                    EntityUtil.forceAddEffect(rangeTarget, new MobEffectInstance(MobEffectInit.VERTIGO.get(), 60, 0, false, false));
                    if (entity.m_9236_() instanceof ServerLevel level)
                        level.m_7726_().m_8394_(rangeTarget, new ClientboundAnimatePacket(rangeTarget, 4));
                }
            }
            entity.m_216990_(SoundEvents.f_12513_);
            MiscUtil.startShake(entity.m_9236_(), entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), 32D, 6.5f, 15);
            if (entity.m_9236_() instanceof ServerLevel level) {
                double angle = Math.toRadians(entity.f_20883_);
                double x = entity.m_20185_() - Mth.m_14031_((float) angle);
                double y = entity.m_20186_() + 1.0d;
                double z = entity.m_20189_() + Mth.m_14089_((float) angle);
                // The yaw is f_20883_ passed through m_14177_. When Direction.m_122364_ maps it to
                // NORTH or SOUTH, it is turned 180 and passed through again, so only those two
                // facings flip the sweep.
                float fixedYaw = Mth.m_14177_(entity.f_20883_);
                if (Direction.m_122364_(fixedYaw).equals(Direction.NORTH) || Direction.m_122364_(fixedYaw).equals(Direction.SOUTH)) {
                    fixedYaw = Mth.m_14177_(fixedYaw + 180);
                }
                level.m_8767_(new SweepParticle.RotData(fixedYaw - 90, 0, 90), x, y, z, 0, 0.0d, 0.0d, 0.0d, 1.0D);
                // The ripple sits one block below the sweep, at the entity's own height.
                level.m_8767_(HBParticle.RIPPLE.get(), x, y - 1d, z, 0, 0.0d, 0.0d, 0.0d, 1.0D);
            }
        }
    }
}
