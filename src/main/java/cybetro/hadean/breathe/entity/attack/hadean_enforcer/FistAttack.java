/*
 * Throws three quick punches at attack ticks 9, 15 and 22 against m_5448_. tick deals the damage,
 * particles, swing, packet and sound. At those same ticks effect plays a sound and lunges the
 * entity toward the target. Only the last punch shakes the area and shows the AttackParticle.
 */
package cybetro.hadean.breathe.entity.attack.hadean_enforcer;

import net.minecraft.network.protocol.game.ClientboundAnimatePacket;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.util.Mth;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.phys.Vec3;

import cybetro.hadean.breathe.client.particle.AttackParticle;
import cybetro.hadean.breathe.entity.HadeanEnforcerEntity;
import cybetro.hadean.breathe.init.HBParticle;
import cybetro.lib.entity.attack.BaseAttack;
import cybetro.lib.util.EntityUtil;
import cybetro.lib.util.MiscUtil;

public class FistAttack extends BaseAttack<HadeanEnforcerEntity> {
    public static final int ID = 0;

    public FistAttack() {
        super(ID, 35, 8);
    }

    @Override
    public void tick(HadeanEnforcerEntity entity) {
        LivingEntity target = entity.m_5448_();
        if (target != null) {
            if (entity.getAttackTick() == 9 || entity.getAttackTick() == 15 || entity.getAttackTick() == 22) {
                // f_19802_ is zeroed before each of the three hits, which are only 6 and 7 ticks
                // apart.
                target.f_19802_ = 0;
                entity.m_6674_(InteractionHand.MAIN_HAND);
                EntityUtil.doForceHurtTarget(entity, target, true, 1.0f, 5.0f);

                if (entity.m_9236_() instanceof ServerLevel level) {
                    level.m_8767_(HBParticle.SPARKLE.get(), target.m_20185_(), target.m_20186_() + 1.0d, target.m_20189_(), 5, Mth.m_216263_(level.m_213780_(), -0.25d, 0.25d), Mth.m_216263_(level.m_213780_(), -0.25d, 0.25d), Mth.m_216263_(level.m_213780_(), -0.25d, 0.25d), 0.25d);
                    level.m_7726_().m_8394_(target, new ClientboundAnimatePacket(target, 4));
                }

                entity.m_216990_(SoundEvents.f_12313_);
                if (entity.getAttackTick() == 22) MiscUtil.startShake(entity.m_9236_(), entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), 32D, 2.0f, 5);
            }
        }
    }

    @Override
    public void effect(HadeanEnforcerEntity entity) {
        LivingEntity target = entity.m_5448_();
        if (target != null) {
            if (entity.getAttackTick() == 9 || entity.getAttackTick() == 15 || entity.getAttackTick() == 22) {
                entity.m_5496_(SoundEvents.f_12520_, 1.0F, Mth.m_216267_(entity.m_217043_(), 0.5f, 0.75f));

                // The offset to the target goes through m_82541_ and is scaled by 0.25. Only its x
                // and z form the push, so the lunge adds no vertical motion.
                Vec3 direction = target.m_20182_().m_82546_(entity.m_20182_()).m_82541_().m_82490_(0.25D);
                entity.m_246865_(new Vec3(direction.m_7096_(), 0.0D, direction.m_7094_()));

                if (entity.getAttackTick() == 22) {
                    if (entity.m_9236_() instanceof ServerLevel level) {
                        // Uses the same one-unit placement along f_20883_ as the other attacks, so
                        // 0 degrees puts the particle at z + 1, one block up.
                        double angle = Math.toRadians(entity.f_20883_);
                        double x = entity.m_20185_() - Mth.m_14031_((float) angle);
                        double y = entity.m_20186_() + 1.0d;
                        double z = entity.m_20189_() + Mth.m_14089_((float) angle);
                        level.m_8767_(new AttackParticle.RotData(0, -entity.f_20883_, 0), x, y, z, 0, 0.0d, 0.0d, 0.0d, 1.0D);
                    }
                }
            }
        }
    }
}
