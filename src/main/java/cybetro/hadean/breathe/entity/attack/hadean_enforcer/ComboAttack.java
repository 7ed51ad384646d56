/*
 * Runs a long grappling combo against the target from m_5448_, timed by getAttackTick(). tick
 * applies damage, velocity and shakes, while effect plays sounds, stops navigation and spawns
 * particles at matching ticks. The sequence is a launch at 10, a pin from 25 to 140 with rapid
 * hits from 35 to 105, heavier blows at 115 and 137, and a push apart at 141. Both methods read
 * the same attack tick, so their timings must be moved together.
 */
package cybetro.hadean.breathe.entity.attack.hadean_enforcer;

import net.minecraft.network.protocol.game.ClientboundAnimatePacket;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.util.Mth;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.phys.Vec3;

import cybetro.hadean.breathe.client.particle.AttackParticle;
import cybetro.hadean.breathe.client.particle.SweepParticle;
import cybetro.hadean.breathe.entity.HadeanEnforcerEntity;
import cybetro.hadean.breathe.init.HBParticle;
import cybetro.lib.entity.attack.BaseAttack;
import cybetro.lib.util.EntityUtil;
import cybetro.lib.util.MiscUtil;

public class ComboAttack extends BaseAttack<HadeanEnforcerEntity> {
    public static final int ID = 8;

    public ComboAttack() {
        super(ID, 180, 8);
    }

    @Override
    public void tick(HadeanEnforcerEntity entity) {
        // With no target this call does nothing, even at a key tick, and a skipped stage is not
        // replayed later.
        LivingEntity target = entity.m_5448_();
        if (target != null) {
            if (entity.getAttackTick() == 10) {
                EntityUtil.doForceHurtTarget(entity, target, true, 1.5f, 5.0f);
                entity.m_5496_(SoundEvents.f_12601_, 1.0F, Mth.m_216267_(entity.m_217043_(), 0.5f, 0.75f));
                entity.m_246865_(new Vec3(entity.m_20154_().m_82490_(0.25d).m_7096_(), 1.25d, entity.m_20154_().m_82490_(0.25d).m_7094_()));
                target.m_20256_(Vec3.f_82478_);
                // The target's vertical push scales with 1.8 divided by m_20206_. For example, 1.8
                // gives 1.75 and 3.6 gives 0.875, and that value goes to Mth.m_14008_ with 0.6 and
                // 1.8.
                target.m_246865_(new Vec3(entity.m_20154_().m_82490_(0.25d).m_7096_(), Mth.m_14008_(1.75d * (1.8d / target.m_20206_()), 0.6d, 1.8d), entity.m_20154_().m_82490_(0.25d).m_7094_()));
                MiscUtil.startShake(entity.m_9236_(), entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), 32D, 2.0f, 5);
            }
            // From 25 to 140 both velocities are set to Vec3.f_82478_ on every call, holding both
            // entities in place during the hit window.
            if (entity.getAttackTick() >= 25 && entity.getAttackTick() < 141) {
                entity.m_20256_(Vec3.f_82478_);
                target.m_20256_(Vec3.f_82478_);
            }
            if (entity.getAttackTick() == 141) {
                // At 141, just past the pin window, the entity is pushed 0.1 against m_20154_ and
                // the target 0.1 along it.
                entity.m_246865_(new Vec3(-entity.m_20154_().m_82490_(0.1d).m_7096_(), 0.0d, -entity.m_20154_().m_82490_(0.1d).m_7094_()));
                target.m_246865_(new Vec3(entity.m_20154_().m_82490_(0.1d).m_7096_(), 0.0d, entity.m_20154_().m_82490_(0.1d).m_7094_()));
            }
            // Hits land only on odd f_19797_, so about one per two calls across the 71 attack
            // ticks. effect uses the identical condition for its sound.
            if(entity.getAttackTick() >= 35 && entity.getAttackTick() <= 105 && entity.f_19797_ % 2 == 1) {
                target.f_19802_ = 0;
                // Damage grows with m_21233_: for 20 it is 2 + 0.3 = 2.3, and a landed hit passes
                // 0.6 to m_5634_. A miss still runs the sound, particle, packet and shake.
                if (EntityUtil.forceHurt(target, entity.m_269291_().m_269333_(entity), 2.0f + (target.m_21233_() * 0.015f))) {
                    entity.m_5634_(0.5f + (target.m_21233_() * 0.005f));
                    target.m_20256_(Vec3.f_82478_);
                    if (target instanceof Mob mob) mob.m_6710_(null);
                }
                entity.m_216990_(SoundEvents.f_12313_);
                // Each PUNCH particle lands at a random point within 0.5 of a spot one block above
                // the target.
                if (entity.m_9236_() instanceof ServerLevel level)
                    level.m_8767_(HBParticle.PUNCH.get(), target.m_20185_() + Mth.m_216263_(level.m_213780_(), -0.5d, 0.5d), target.m_20186_() + 1.0d + Mth.m_216263_(level.m_213780_(), -0.5d, 0.5d), target.m_20189_() + Mth.m_216263_(level.m_213780_(), -0.5d, 0.5d), 1, 0, 0, 0, 0);
                if (entity.m_9236_() instanceof ServerLevel level) level.m_7726_().m_8394_(target, new ClientboundAnimatePacket(target, 4));
                MiscUtil.startShake(entity.m_9236_(), entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), 32D, 1.0f, 2);
            }
            if (entity.getAttackTick() == 115) {
                entity.m_6674_(InteractionHand.MAIN_HAND);
                EntityUtil.doForceHurtTarget(entity, target, true, 1.0f, 5.0f);
                if (entity.m_9236_() instanceof ServerLevel level)
                    level.m_8767_(HBParticle.SPARKLE.get(), target.m_20185_(), target.m_20186_() + 1.0d, target.m_20189_(), 5, Mth.m_216263_(level.m_213780_(), -0.25d, 0.25d),  Mth.m_216263_(level.m_213780_(), -0.25d, 0.25d),  Mth.m_216263_(level.m_213780_(), -0.25d, 0.25d), 0.25d);
                entity.m_216990_(SoundEvents.f_12313_);
                if (entity.m_9236_() instanceof ServerLevel level) level.m_7726_().m_8394_(target, new ClientboundAnimatePacket(target, 4));
                MiscUtil.startShake(entity.m_9236_(), entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), 32D, 2.0f, 5);

                if (entity.m_9236_() instanceof ServerLevel level) level.m_8767_(new AttackParticle.RotData(0, -entity.f_20883_, 0), target.m_20185_(), target.m_20186_() + 1.0d, target.m_20189_(), 0, 0.0d, 0.0d, 0.0d, 1.0D);
            }
        }
        // The target check is repeated because this block sits outside the one above. Knockback
        // 4.0 uses entity minus target in x and z.
        if (target != null && entity.getAttackTick() == 137) {
            // Attack
            EntityUtil.doForceHurtTarget(entity, target, true, 1.5f, 5.0f);
            entity.m_5496_(SoundEvents.f_12601_, 1.0F, Mth.m_216267_(entity.m_217043_(), 0.5f, 0.75f));
            EntityUtil.forceKnockback(target, 4.0d, entity.m_20185_() - target.m_20185_(), entity.m_20189_() - target.m_20189_());
            MiscUtil.startShake(entity.m_9236_(), entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), 32D, 2.0f, 5);
        }
    }

    @Override
    public void effect(HadeanEnforcerEntity entity) {
        // Navigation stops while canAttackTarget holds, and always through tick 25.
        if (canAttackTarget(entity) || entity.getAttackTick() <= 25)
            entity.m_21573_().m_26573_();

        if(entity.getAttackTick() == 10) {
            entity.m_5496_(SoundEvents.f_12317_, 1.0F, Mth.m_216267_(entity.m_217043_(), 0.5f, 0.75f));
            if (entity.m_9236_() instanceof ServerLevel level) {
                // The offset is one unit along f_20883_ (x minus sine, z plus cosine): 0 degrees
                // gives (0, +1) and 90 gives (-1, 0).
                double angle = Math.toRadians(entity.f_20883_);
                double x = entity.m_20185_() - Mth.m_14031_((float) angle);
                double y = entity.m_20186_() + 1.0d;
                double z = entity.m_20189_() + Mth.m_14089_((float) angle);
                level.m_8767_(new SweepParticle.RotData(90 + entity.f_20883_, 0, -90), x, y, z, 0, 0.0d, 0.0d, 0.0d, 1.0D);
            }
        }
        if(entity.getAttackTick() >= 35 && entity.getAttackTick() <= 105 && entity.f_19797_ % 2 == 1)
            entity.m_5496_(SoundEvents.f_12520_, 1.0F, Mth.m_216267_(entity.m_217043_(), 0.5f, 0.75f));

        if(entity.getAttackTick() == 115)
            entity.m_5496_(SoundEvents.f_12520_, 1.0F, Mth.m_216267_(entity.m_217043_(), 0.5f, 0.75f));


        // This comes one tick before tick's closing blow at 137, so the sound and particle lead
        // the damage.
        if(entity.getAttackTick() == 136) {
            entity.m_5496_(SoundEvents.f_12317_, 1.0F, Mth.m_216267_(entity.m_217043_(), 0.5f, 0.75f));
            if (entity.m_9236_() instanceof ServerLevel level) {
                double angle = Math.toRadians(entity.f_20883_);
                double x = entity.m_20185_() - Mth.m_14031_((float) angle);
                double y = entity.m_20186_() + 1.0d;
                double z = entity.m_20189_() + Mth.m_14089_((float) angle);
                level.m_8767_(new AttackParticle.RotData(0, -entity.f_20883_, 0), x, y, z, 0, 0.0d, 0.0d, 0.0d, 1.0D);
            }
        }
    }
}
