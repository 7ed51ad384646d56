/*
 * Attack number 2 of the flame guardian is a stomp whose whole effect runs in effect, while tick
 * does nothing. On every call, effect first runs m_21573_().m_26573_() on the guardian. On attack
 * tick 18 it hurts each other living entity in a box around the guardian. For each entity hurt it
 * calls m_5634_(5) on the guardian, adds 60 ticks of vertigo and sets the victim's motion to 0,
 * 0.5, 0. It then spawns a ripple, plays a sound and starts a shake.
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

public class StepAttack extends BaseAttack<FlameGuardianEntity> {
    public static final int ID = 2;

    public StepAttack() {
        super(ID, 35, 16);
    }

    @Override
    public void tick(FlameGuardianEntity entity) {}

    @Override
    public void effect(FlameGuardianEntity entity) {
        // This runs on every call, not only on the stomp tick, so it repeats for the whole attack.
        entity.m_21573_().m_26573_();

        if(entity.getAttackTick() == 18){
            double range = 2.5;
            // The query box is built from the guardian's own box and range, so the guardian itself
            // is among the results; the check below skips it.
            for (LivingEntity target : entity.m_9236_().m_45976_(LivingEntity.class, entity.m_20191_().m_82400_(range))) {
                // The m_5634_ call and vertigo follow only when forceHurt reports success, so
                // entities that were not hurt give the guardian nothing.
                if (target != entity && EntityUtil.forceHurt(target, entity.m_269291_().m_269333_(entity), 5f)) {
                    entity.m_5634_(5);
                    EntityUtil.forceAddEffect(target, new MobEffectInstance(MobEffectInit.VERTIGO.get(), 60, 0, false, false));

                    // launch the hit target upwards
                    target.m_20334_(0, 0.5f, 0);
                    // f_19864_ is set right after the motion is replaced, the same pairing the
                    // other attacks use after changing motion.
                    target.f_19864_ = true;
                }
            }

            // The ripple uses the same placement as the heavy attack: one block out along the body
            // rotation, at the guardian's own y.
            double rot = Math.toRadians(entity.f_20883_);
            double x0 = entity.m_20185_() - (Mth.m_14031_((float) rot));
            double y0 = entity.m_20186_() + 1;
            double z0 = entity.m_20189_() + (Mth.m_14089_((float) rot));
            if (entity.m_9236_() instanceof ServerLevel serverLevel) {
                serverLevel.m_8767_(HBParticle.RIPPLE.get(), x0, y0 - 1, z0, 0, 0, 0, 0, 1.0);
            }

            entity.m_216990_(SoundEvents.f_12513_);
            MiscUtil.startShake(entity.m_9236_(), entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), 32.0, 4.0F, 20);
        }
    }
}
