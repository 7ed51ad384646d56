/*
 * Attack number 1 of the flame guardian is a swing that, on attack tick 17, hits entities
 * clustered around its current target rather than the target alone. tick gathers living entities
 * in the target's box grown by 2, 0.6 and 2, then filters them. Each successful hit raises the
 * victim's m_20094_ value to at least 80, knocks it back with strength 1.5 and adds 40 ticks of
 * vertigo. effect only plays a sound on that tick.
 */
package cybetro.hadean.breathe.entity.attack.flame_guardian;

import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.LivingEntity;

import cybetro.hadean.breathe.entity.FlameGuardianEntity;
import cybetro.lib.entity.attack.BaseAttack;
import cybetro.lib.init.MobEffectInit;
import cybetro.lib.util.EntityUtil;

public class SweepAttack extends BaseAttack<FlameGuardianEntity> {
    public static final int ID = 1;

    public SweepAttack() {
        super(ID, 45, 10);
    }

    @Override
    public void tick(FlameGuardianEntity entity){
        LivingEntity target = entity.m_5448_();
        if(target != null){
            if(entity.getAttackTick() == 17){
                // hit everything around the target that is close enough to the guardian
                for (LivingEntity rangeTarget : entity.m_9236_().m_45976_(LivingEntity.class,
                        target.m_20191_().m_82377_(2.0D, 0.6D, 2.0D))) {
                    // Three filters apply: not the guardian, m_7307_ false, and m_20280_ below 10.
                    // The target itself passes through the same checks as its neighbours.
                    if (rangeTarget != entity && !entity.m_7307_(rangeTarget) && entity.m_20280_(rangeTarget) < 10){
                        if (EntityUtil.doForceHurtTarget(entity, rangeTarget, false, 1f, 0)) {
                            rangeTarget.m_7311_(Math.max(rangeTarget.m_20094_(), 80));
                            // The knockback direction is guardian minus victim on x and z. For
                            // example, a guardian at x 0 and a victim at x 3 give -3, passed with
                            // strength 1.5.
                            EntityUtil.forceKnockback(rangeTarget, 1.5, entity.m_20185_() - rangeTarget.m_20185_(), entity.m_20189_() - rangeTarget.m_20189_());
                            EntityUtil.forceAddEffect(rangeTarget, new MobEffectInstance(MobEffectInit.VERTIGO.get(), 40, 0, false, false));
                        }
                    }
                }
            }
        }
    }

    @Override
    public void effect(FlameGuardianEntity entity) {
        if (entity.getAttackTick() == 17) {
            entity.m_216990_(SoundEvents.f_12317_);
        }
    }
}
