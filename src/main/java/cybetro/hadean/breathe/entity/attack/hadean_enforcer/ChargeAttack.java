/*
 * Attack number 11 of the enforcer is a scripted sequence driven by exact attack-tick values in
 * tick. The main-hand item is cleared and restored, and the enforcer teleports 12 blocks above a
 * point near the target and is held motionless. It then drops to the target's height and slams on
 * tick 35, hurting and knocking back everything in a box around it. From tick 40 to 115 it spawns
 * an EmberSpikeEntity on every fifth f_19797_ value, calls m_5634_(1) on every twentieth and emits
 * red particles. effect repeats m_21573_().m_26573_() on each call.
 */
package cybetro.hadean.breathe.entity.attack.hadean_enforcer;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.util.Mth;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;

import cybetro.hadean.breathe.entity.EmberSpikeEntity;
import cybetro.hadean.breathe.entity.HadeanEnforcerEntity;
import cybetro.hadean.breathe.init.HBItem;
import cybetro.hadean.breathe.init.HBParticle;
import cybetro.lib.client.particle.OrbLightningParticle;
import cybetro.lib.client.particle.TrailParticle;
import cybetro.lib.entity.attack.BaseAttack;
import cybetro.lib.init.MobEffectInit;
import cybetro.lib.util.EntityUtil;
import cybetro.lib.util.MiscUtil;

public class ChargeAttack extends BaseAttack<HadeanEnforcerEntity> {
    public static final int ID = 11;

    public ChargeAttack() {
        super(ID, 125, 512);
    }

    @Override
    public void tick(HadeanEnforcerEntity entity) {
        if (entity.getAttackTick() == 8) {
            // The main hand alternates: empty at tick 8, ember at 20, empty at 23, and ember again
            // at 35.
            entity.m_21008_(InteractionHand.MAIN_HAND, ItemStack.f_41583_);
        }
        if (entity.getAttackTick() == 10) {
            MiscUtil.startShake(entity.m_9236_(), entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), 32.0, 2.5F, 10);
            entity.m_216990_(SoundEvents.f_11852_);
        }
        // Without a target the teleport is skipped, but the motion freeze on ticks 15 to 29 still
        // runs.
        if (entity.getAttackTick() == 15) {
            // teleport high above a point near the target
            if (entity.m_5448_() != null) {
                // Each horizontal offset is in the range minus 1.5 to plus 1.5 blocks around the
                // target, and the height is 12 above the target's.
                entity.m_6021_(entity.m_5448_().m_20185_() + (entity.m_217043_().m_188500_() * 3.0D - 1.5D), entity.m_5448_().m_20186_() + 12, entity.m_5448_().m_20189_() + (entity.m_217043_().m_188500_() * 3.0D - 1.5D));
            }
        }
        if (entity.getAttackTick() == 20) {
            entity.m_21008_(InteractionHand.MAIN_HAND, HBItem.EMBER.get().m_7968_());
            entity.m_216990_(SoundEvents.f_11852_);
        }
        // Motion is forced to zero on ticks 15 through 29, holding the enforcer at the teleport
        // height until tick 30 moves it.
        if (entity.getAttackTick() >= 15 && entity.getAttackTick() < 30) {
            entity.m_20334_(0.0, 0.0, 0.0);
            entity.f_19864_ = true;
        }
        if (entity.getAttackTick() == 23) {
            entity.m_21008_(InteractionHand.MAIN_HAND, ItemStack.f_41583_);
        }
        if (entity.getAttackTick() == 25) {
            entity.m_216990_(SoundEvents.f_11852_);
        }
        // Only y changes here; x and z keep the random offset chosen on tick 15, so the landing
        // point can be up to 1.5 blocks from the target on each axis.
        if (entity.getAttackTick() == 30) {
            // drop down to the target's height
            if (entity.m_5448_() != null)
                entity.m_6021_(entity.m_20185_(), entity.m_5448_().m_20186_(), entity.m_20189_());

            entity.m_216990_(SoundEvents.f_11852_);
        }
        if (entity.getAttackTick() == 35) {
            entity.m_21008_(InteractionHand.MAIN_HAND, HBItem.EMBER.get().m_7968_());
            entity.m_216990_(SoundEvents.f_12513_);
            MiscUtil.startShake(entity.m_9236_(), entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), 32.0, 6.5F, 15);
            if (entity.m_9236_() instanceof ServerLevel serverLevel) {
                serverLevel.m_8767_(HBParticle.RIPPLE.get(), entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), 0, 0, 0, 0, 1.0);
            }
            double range = 2.5;
            for (LivingEntity target : entity.m_9236_().m_45976_(LivingEntity.class, entity.m_20191_().m_82400_(range))) {
                // Every entity in the box except the enforcer takes a scaled hit and knockback of
                // 2, whatever the first hit's result. f_19802_ is then reset to 0 so the second
                // hit, 7 percent of m_21233_, is not blocked by the first; at 100 that second hit
                // is 7.
                if (target != entity) {
                    EntityUtil.doForceHurtTarget(entity, target, true, 1.1f, 0);
                    EntityUtil.forceKnockback(target, 2D, entity.m_20185_() - target.m_20185_(), entity.m_20189_() - target.m_20189_());
                    target.f_19864_ = true;
                    target.f_19802_ = 0;
                    EntityUtil.forceHurt(target, entity.m_269291_().m_269333_(entity), target.m_21233_() * 0.07f);
                    EntityUtil.forceAddEffect(target, new MobEffectInstance(MobEffectInit.VERTIGO.get(), 60, 0, false, false));
                }
            }
        }
        if (entity.getAttackTick() == 40) {
            entity.m_5496_(SoundEvents.f_11880_, 1.0F, Mth.m_216267_(entity.m_217043_(), 0.5f, 0.75f));
        }
        // The window is inclusive and spans 76 attack ticks. Spikes fire when f_19797_ mod 5 is 4,
        // which gives about 15 or 16 in all.
        if (entity.getAttackTick() >= 40 && entity.getAttackTick() <= 115) {
            if (entity.f_19797_ % 5 == 4) {
                EmberSpikeEntity spikeEntity = new EmberSpikeEntity(entity.m_9236_(), entity);
                // Without a target the spike is still added, just without this position call.
                if (entity.m_5448_() != null)
                    spikeEntity.m_146884_(entity.m_5448_().m_20182_());
                entity.m_9236_().m_7967_(spikeEntity);
            }
            if (entity.f_19797_ % 20 == 19) {
                entity.m_5634_(1);
            }

            if (entity.m_9236_() instanceof ServerLevel serverLevel) {
                // Every call in the window emits one orb particle at a random point up to one
                // block from the enforcer on each axis, raised by one. The trailing arguments use
                // the enforcer's position plus its motion.
                serverLevel.m_8767_(new OrbLightningParticle.OrbData(255, 0, 0), entity.m_20185_() + (serverLevel.f_46441_.m_188500_() * 2.0D - 1.0D), entity.m_20186_() + (serverLevel.f_46441_.m_188500_() * 2.0D - 1.0D) + 1.0D, entity.m_20189_() + (serverLevel.f_46441_.m_188500_() * 2.0D - 1.0D), 0, entity.m_20185_() + entity.m_20184_().f_82479_, entity.m_20186_() + entity.m_20184_().f_82480_ + 1.0D, entity.m_20189_() + entity.m_20184_().f_82481_, 1);

                // Trail particles use a wider spread of up to 4 blocks and fire only on the same
                // f_19797_ values as the spikes.
                if (entity.f_19797_ % 5 == 4)
                    serverLevel.m_8767_(new TrailParticle.ColorData(255, 0, 0), entity.m_20185_() + (serverLevel.f_46441_.m_188500_() * 8.0D - 4.0D), entity.m_20186_() + (serverLevel.f_46441_.m_188500_() * 8.0D - 4.0D) + 1.0D, entity.m_20189_() + (serverLevel.f_46441_.m_188500_() * 8.0D - 4.0D), 0, entity.m_20185_() + entity.m_20184_().f_82479_, entity.m_20186_() + entity.m_20184_().f_82480_ + 1.0D, entity.m_20189_() + entity.m_20184_().f_82481_, 1);
            }
        }
    }

    @Override
    public void effect(HadeanEnforcerEntity entity) {
        entity.m_21573_().m_26573_();
    }
}
