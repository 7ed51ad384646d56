/*
 * Attack number 0 of the flame guardian does all its work on attack tick 17. On that tick, tick
 * hurts the current target, and only on a successful hit it raises the target's m_20094_ value to
 * at least 80 and adds 40 ticks of vertigo. On the same tick, effect spawns a ripple particle,
 * plays a sound and starts a screen shake. Both methods test the same tick value, so changing the
 * timing means changing both.
 */
package cybetro.hadean.breathe.entity.attack.flame_guardian;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.util.Mth;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.LivingEntity;

import cybetro.hadean.breathe.entity.FlameGuardianEntity;
import cybetro.hadean.breathe.init.HBParticle;
import cybetro.lib.entity.attack.BaseAttack;
import cybetro.lib.init.MobEffectInit;
import cybetro.lib.util.EntityUtil;
import cybetro.lib.util.MiscUtil;

public class HeavyAttack extends BaseAttack<FlameGuardianEntity> {
    public static final int ID = 0;

    public HeavyAttack() {
        super(ID, 45, 10);
    }

    @Override
    public void tick(FlameGuardianEntity entity){
        LivingEntity target = entity.m_5448_();
        if(target != null){
            if(entity.getAttackTick() == 17){
                // Only a hit that doForceHurtTarget reports as successful applies the follow-up; a
                // target that was not hurt gets neither the timer change nor vertigo.
                if (EntityUtil.doForceHurtTarget(entity, target, false, 3.5f, 0)) {
                    // keep the target burning for at least 80 ticks
                    target.m_7311_(Math.max(target.m_20094_(), 80));
                    EntityUtil.forceAddEffect(target, new MobEffectInstance(MobEffectInit.VERTIGO.get(), 40, 0, false, false));
                }
            }
        }
    }

    @Override
    public void effect(FlameGuardianEntity entity) {
        if (entity.getAttackTick() == 17) {
            // The ripple point is one block from the guardian along its body rotation f_20883_.
            // With a rotation of 0, sin is 0 and cos is 1, so the point lands at the guardian's x
            // and at z plus 1.
            double rot = Math.toRadians(entity.f_20883_);
            double x0 = entity.m_20185_() - (Mth.m_14031_((float) rot));
            double y0 = entity.m_20186_() + 1;
            double z0 = entity.m_20189_() + (Mth.m_14089_((float) rot));
            if (entity.m_9236_() instanceof ServerLevel serverLevel) {
                // The y0 - 1 here cancels the + 1 above, so the ripple sits at the guardian's own
                // y.
                serverLevel.m_8767_(HBParticle.RIPPLE.get(), x0, y0 - 1, z0, 0, 0, 0, 0, 1.0);
            }

            entity.m_216990_(SoundEvents.f_12601_);
            MiscUtil.startShake(entity.m_9236_(), entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), 32.0, 4.5F, 10);

        }
    }
}
