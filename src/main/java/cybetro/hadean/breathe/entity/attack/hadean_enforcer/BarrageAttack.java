/*
 * Attack number 4 of the enforcer is a punch flurry between attack ticks 10 and 80, followed by a
 * finishing blow on tick 90. During the flurry, tick acts on every odd f_19797_ value. It clears
 * the target's f_19802_ and hurts it for 2 plus 1.5 percent of m_21233_. On success it calls
 * m_5634_ on the enforcer, adds vertigo and zeroes the target's motion. Every such call also plays
 * a sound, spawns a punch particle, sends an animate packet and starts a small shake. effect plays
 * a matching randomly pitched sound on the same ticks. Nothing in tick runs without a target.
 */
package cybetro.hadean.breathe.entity.attack.hadean_enforcer;

import net.minecraft.network.protocol.game.ClientboundAnimatePacket;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.util.Mth;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.phys.Vec3;

import cybetro.hadean.breathe.client.particle.AttackParticle;
import cybetro.hadean.breathe.entity.HadeanEnforcerEntity;
import cybetro.hadean.breathe.init.HBParticle;
import cybetro.lib.entity.attack.BaseAttack;
import cybetro.lib.init.MobEffectInit;
import cybetro.lib.util.EntityUtil;
import cybetro.lib.util.MiscUtil;

public class BarrageAttack extends BaseAttack<HadeanEnforcerEntity> {
    public static final int ID = 4;

    public BarrageAttack() {
        super(ID, 105, 8);
    }

    @Override
    public void tick(HadeanEnforcerEntity entity) {
        LivingEntity target = entity.m_5448_();
        if (target != null) {
            // The bounds are inclusive, so the window spans 71 attack ticks. If f_19797_ advances
            // with the attack tick, the odd test gives 35 or 36 punches, depending on its parity
            // at tick 10.
            if (entity.getAttackTick() >= 10 && entity.getAttackTick() <= 80) {
                if (entity.f_19797_ % 2 == 1) {
                    // reset invulnerability so every punch of the barrage lands
                    target.f_19802_ = 0;
                    // Damage scales with m_21233_. At 100 the punch deals 2 + 1.5 = 3.5, and the
                    // enforcer's m_5634_ receives 0.5 + 0.5 = 1.0.
                    if (EntityUtil.forceHurt(target, entity.m_269291_().m_269333_(entity), 2 + target.m_21233_() * 0.015f)) {
                        entity.m_5634_(0.5f + target.m_21233_() * 0.005f);
                        EntityUtil.forceAddEffect(target, new MobEffectInstance(MobEffectInit.VERTIGO.get(), 20, 0, false, false));
                        // On each landed punch the motion is zeroed and f_19864_ is set, holding
                        // the target's velocity at nothing between hits.
                        target.m_20256_(Vec3.f_82478_);
                        target.f_19864_ = true;
                    }

                    entity.m_216990_(SoundEvents.f_12313_);
                    if (entity.m_9236_() instanceof ServerLevel serverLevel) {
                        // Each axis gets its own random offset between -0.5 and 0.5, so the punch
                        // particles scatter around a point one block above the target's y.
                        serverLevel.m_8767_(HBParticle.PUNCH.get(), target.m_20185_() + Mth.m_216263_(serverLevel.m_213780_(), -0.5d, 0.5d), target.m_20186_() + 1.0d + Mth.m_216263_(serverLevel.m_213780_(), -0.5d, 0.5d), target.m_20189_() + Mth.m_216263_(serverLevel.m_213780_(), -0.5d, 0.5d), 1, 0, 0, 0, 0);
                    }

                    if (entity.m_9236_() instanceof ServerLevel level) {
                        level.m_7726_().m_8394_(target, new ClientboundAnimatePacket(target, 4));
                    }
                    MiscUtil.startShake(entity.m_9236_(), entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), 32.0, 1.0F, 2);
                }
            }
            if (entity.getAttackTick() == 90) {
                entity.m_6674_(InteractionHand.MAIN_HAND);
                // The final blow passes true and 5 where the flurry uses forceHurt directly. Its
                // result is not checked, so the sparkle, sound, packet and shake below run even if
                // it does not land.
                EntityUtil.doForceHurtTarget(entity, target, true, 1, 5);

                if (entity.m_9236_() instanceof ServerLevel serverLevel) {
                    serverLevel.m_8767_(HBParticle.SPARKLE.get(), target.m_20185_(), target.m_20186_() + 1.0d, target.m_20189_(), 5, Mth.m_216263_(serverLevel.m_213780_(), -0.25d, 0.25d), Mth.m_216263_(serverLevel.m_213780_(), -0.25d, 0.25d), Mth.m_216263_(serverLevel.m_213780_(), -0.25d, 0.25d), 0.25d);
                }

                entity.m_216990_(SoundEvents.f_12313_);
                if (entity.m_9236_() instanceof ServerLevel level) {
                    level.m_7726_().m_8394_(target, new ClientboundAnimatePacket(target, 4));
                }
                MiscUtil.startShake(entity.m_9236_(), entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), 32.0, 2.0F, 5);

                if (entity.m_9236_() instanceof ServerLevel level) {
                    // The particle's y rotation is the negated body rotation f_20883_ of the
                    // enforcer.
                    level.m_8767_(new AttackParticle.RotData(0.0f, -entity.f_20883_, 0.0f), target.m_20185_(), target.m_20186_() + 1.0d, target.m_20189_(), 0, 0, 0, 0, 1.0);
                }
            }
        }
    }

    @Override
    public void effect(HadeanEnforcerEntity entity) {
        if (entity.getAttackTick() >= 10 && entity.getAttackTick() <= 80) {
            if (entity.f_19797_ % 2 == 1) {
                entity.m_5496_(SoundEvents.f_12520_, 1.0F, Mth.m_216267_(entity.m_217043_(),0.5f,0.75f));
            }
        }
        if (entity.getAttackTick() == 90) {
            entity.m_5496_(SoundEvents.f_12520_, 1.0F, Mth.m_216267_(entity.m_217043_(),0.5f,0.75f));
        }
    }
}
