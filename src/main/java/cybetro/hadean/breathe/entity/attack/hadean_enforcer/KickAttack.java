/*
 * Lands a single kick at attack tick 9. tick damages m_5448_ with 1.5 and 5.0, plays a sound,
 * applies knockback of strength 1.5 and shakes the area. effect plays a second sound and an
 * AttackParticle at the same tick.
 */
package cybetro.hadean.breathe.entity.attack.hadean_enforcer;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.util.Mth;
import net.minecraft.world.entity.LivingEntity;

import cybetro.hadean.breathe.client.particle.AttackParticle;
import cybetro.hadean.breathe.entity.HadeanEnforcerEntity;
import cybetro.lib.entity.attack.BaseAttack;
import cybetro.lib.util.EntityUtil;
import cybetro.lib.util.MiscUtil;

public class KickAttack extends BaseAttack<HadeanEnforcerEntity> {
    public static final int ID = 1;

    public KickAttack() {
        super(ID, 20, 8);
    }

    @Override
    public void tick(HadeanEnforcerEntity entity) {
        LivingEntity target = entity.m_5448_();
        if (target != null) {
            if (entity.getAttackTick() == 9) {
                // Attack
                EntityUtil.doForceHurtTarget(entity, target, true, 1.5f, 5.0f);
                entity.m_5496_(SoundEvents.f_12601_, 1.0F, Mth.m_216267_(entity.m_217043_(), 0.5f, 0.75f));
                // The direction is entity minus target: an entity at x 10 with a target at x 12
                // passes -2 for x.
                EntityUtil.forceKnockback(target, 1.5d, entity.m_20185_() - target.m_20185_(), entity.m_20189_() - target.m_20189_());
                MiscUtil.startShake(entity.m_9236_(), entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), 32D, 2.0f, 5);
            }
        }
    }

    @Override
    public void effect(HadeanEnforcerEntity entity) {
        // Unlike tick, this does not check for a target, so the sound and particle appear at tick
        // 9 even with none.
        if(entity.getAttackTick() == 9) {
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
