/*
 * Lands a single uppercut on the current target at attack tick 10. tick() damages the target and
 * launches it upward, and effect() adds the same launch to the enforcer itself and draws an upward
 * slash particle. The two methods must keep the same tick number so the hit and the visuals
 * coincide.
 */
package cybetro.hadean.breathe.entity.attack.hadean_enforcer;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.util.Mth;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.phys.Vec3;

import cybetro.hadean.breathe.client.particle.SweepParticle;
import cybetro.hadean.breathe.entity.HadeanEnforcerEntity;
import cybetro.lib.entity.attack.BaseAttack;
import cybetro.lib.init.MobEffectInit;
import cybetro.lib.util.EntityUtil;
import cybetro.lib.util.MiscUtil;

public class UppercutAttack extends BaseAttack<HadeanEnforcerEntity> {
    public static final int ID = 7;

    public UppercutAttack() {
        super(ID, 55, 8);
    }

    @Override
    public void tick(HadeanEnforcerEntity entity) {
        LivingEntity target = entity.m_5448_();
        // Unlike the sweep, only the target itself is hit here; there is no area query.
        if (target != null && entity.getAttackTick() == 10) {
            if (EntityUtil.doForceHurtTarget(entity, target, true, 1.5F, 5.0F)) {
                // Vertigo is added only when the hurt call succeeds, for 140 ticks at amplifier 0
                // with both boolean flags false.
                EntityUtil.forceAddEffect(target, new MobEffectInstance(MobEffectInit.VERTIGO.get(), 140, 0, false, false));
            }
            entity.m_5496_(SoundEvents.f_12601_, 1.0f, Mth.m_216267_(entity.m_217043_(), 0.5f, 0.75f));
            // The launch runs even if damage failed. The target's motion is first set via
            // m_20256_, then it gets the vector (0.25·x, 1.0, 0.25·z) of m_20154_. A direction of
            // (1, 0, 0) gives (0.25, 1.0, 0).
            target.m_20256_(Vec3.f_82478_);
            target.m_246865_(new Vec3(entity.m_20154_().m_82490_(0.25).m_7096_(), 1.0, entity.m_20154_().m_82490_(0.25).m_7094_()));
            MiscUtil.startShake(entity.m_9236_(), entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), 32.0, 2.0f, 5);
        }
    }

    @Override
    public void effect(HadeanEnforcerEntity entity) {
        // Called on every effect call, as in SweepAttack.
        entity.m_21573_().m_26573_();
        if (entity.getAttackTick() == 10) {
            entity.m_5496_(SoundEvents.f_12317_, 1.0f, Mth.m_216267_(entity.m_217043_(), 0.5f, 0.75f));
            // The enforcer gets the same vector as the target, so both rise together.
            entity.m_246865_(new Vec3(entity.m_20154_().m_82490_(0.25).m_7096_(), 1.0, entity.m_20154_().m_82490_(0.25).m_7094_()));
            if (entity.m_9236_() instanceof ServerLevel level) {
                double rot = Math.toRadians(entity.f_20883_);
                double x = entity.m_20185_() - Mth.m_14031_((float) rot);
                double y = entity.m_20186_() + 1.0;
                double z = entity.m_20189_() + Mth.m_14089_((float) rot);
                // The first angle is 90 + f_20883_ and the third is -90, mirroring the sweep's
                // tick-28 slash.
                level.m_8767_(new SweepParticle.RotData(90 + entity.f_20883_, 0.0f, -90), x, y, z, 0, 0.0, 0.0, 0.0, 1.0);
            }
        }
    }
}
