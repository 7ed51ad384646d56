/*
 * Builds a two-strike attack for HadeanEnforcerEntity with ID 6 and BaseAttack values 90 and 512.
 * effect repeats the SprintAttack sequence: m_26573_ on every call, a lunge at attack tick 48, and
 * hits and weak-block removal from 48 to 52, with a damage value of 2. At tick 74 effect adds a
 * sound and a SweepParticle. tick supplies the matching second strike at tick 74, aimed only at
 * the m_5448_ target.
 */
package cybetro.hadean.breathe.entity.attack.hadean_enforcer;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.network.protocol.game.ClientboundAnimatePacket;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.util.Mth;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.EntitySelector;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.GameRules;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.Vec3;

import cybetro.hadean.breathe.client.particle.AttackParticle;
import cybetro.hadean.breathe.client.particle.SweepParticle;
import cybetro.hadean.breathe.entity.HadeanEnforcerEntity;
import cybetro.lib.entity.attack.BaseAttack;
import cybetro.lib.init.MobEffectInit;
import cybetro.lib.util.EntityUtil;
import cybetro.lib.util.MiscUtil;

public class SprintPhase2Attack extends BaseAttack<HadeanEnforcerEntity> {
    public static final int ID = 6;

    public SprintPhase2Attack() {
        super(ID, 90, 512);
    }

    @Override
    public void tick(HadeanEnforcerEntity mob) {
        LivingEntity target = mob.m_5448_();
        // All three conditions must hold on the same call. The tick is compared for equality, so a
        // target whose m_20280_ result exceeds 8 at tick 74 is not struck at all in this run.
        if (target != null && mob.m_20280_(target) <= 8 && mob.getAttackTick() == 74) {
            // f_19802_ is zeroed before the hurt call. The sound, packet and shake below fire
            // whenever the range check passed, even if doForceHurtTarget returns false.
            target.f_19802_ = 0;
            mob.m_6674_(InteractionHand.MAIN_HAND);
            if (EntityUtil.doForceHurtTarget(mob, target, true, 1.5F, 5)) {
                // m_7311_ receives the larger of the current m_20094_ value and 40, so a value
                // already above 40 is kept rather than lowered.
                target.m_7311_(Math.max(target.m_20094_(), 40));
                if (mob.m_9236_() instanceof ServerLevel serverLevel) serverLevel.m_8767_(ParticleTypes.f_123744_, target.m_20185_(), target.m_20186_() + 1, target.m_20189_(), 8, 0, 0, 0, 0.25);
            }

            if (mob.m_9236_() instanceof ServerLevel serverLevel)
                serverLevel.m_7726_().m_8394_(target, new ClientboundAnimatePacket(target, 4));
            mob.m_216990_(SoundEvents.f_12313_);
            MiscUtil.startShake(mob.m_9236_(), mob.m_20185_(), mob.m_20186_(), mob.m_20189_(), 32, 2, 5);
        }
    }

    @Override
    public void effect(HadeanEnforcerEntity mob) {
        mob.m_21573_().m_26573_();

        LivingEntity target = mob.m_5448_();
        if (target != null) {
            if (mob.getAttackTick() == 48) {
                mob.m_5496_(SoundEvents.f_12601_, 1.0F, Mth.m_216267_(mob.m_217043_(), 0.5F, 0.75F));
                // This is the same lunge as in SprintAttack: the direction to the target, scaled
                // by half of m_20270_ and then by 0.95, with the vertical part removed.
                Vec3 lunge = target.m_20182_().m_82546_(mob.m_20182_()).m_82541_().m_82490_(mob.m_20270_(target) / 2).m_82490_(0.95);
                mob.m_246865_(new Vec3(lunge.m_7096_(), 0, lunge.m_7094_()));
                MiscUtil.startShake(mob.m_9236_(), mob.m_20185_(), mob.m_20186_(), mob.m_20189_(), 32, 4, 10);
            }

            if (mob.getAttackTick() >= 48 && mob.getAttackTick() <= 52) {
                for (LivingEntity entity : mob.m_9236_().m_6443_(LivingEntity.class, mob.m_20191_().m_82400_(1), EntitySelector.f_20406_)) {
                    if (entity != mob) {
                        // The damage argument is 2 here, against 3.8 in SprintAttack. VERTIGO
                        // still needs a true result, while the packet is sent regardless.
                        if (EntityUtil.doForceHurtTarget(mob, entity, true, 2, 5)) {
                            EntityUtil.forceAddEffect(entity, new MobEffectInstance(MobEffectInit.VERTIGO.get(), 100, 0, false, false));
                        }
                        if (mob.m_9236_() instanceof ServerLevel serverLevel)
                            serverLevel.m_7726_().m_8394_(entity, new ClientboundAnimatePacket(entity, 4));
                    }
                }

                // This is the same game-rule-gated sweep of 50 positions, removing only blocks
                // that fail m_60795_ and whose m_60800_ value lies in 0 to 3.
                if (mob.m_9236_().m_46469_().m_46207_(GameRules.f_46132_)) {
                    for (BlockPos pos : BlockPos.m_121940_(mob.m_20183_().m_7918_(-2, 0, -2), mob.m_20183_().m_7918_(2, 1, 2))) {
                        BlockState state = mob.m_9236_().m_8055_(pos);

                        if (!state.m_60795_() && state.m_60800_(mob.m_9236_(), pos) >= 0.0F && state.m_60800_(mob.m_9236_(), pos) <= 3) {
                            mob.m_9236_().m_46953_(pos, false, mob);
                        }
                    }
                }

                if (mob.m_9236_() instanceof ServerLevel serverLevel)
                    serverLevel.m_8767_(new AttackParticle.RotData(0, -mob.f_20883_, 0), mob.m_20185_(), mob.m_20186_() + 1, mob.m_20189_(), 0, 0, 0, 0, 1);
            }

            if (mob.getAttackTick() == 74) {
                mob.m_5496_(SoundEvents.f_12520_, 1.0F, Mth.m_216267_(mob.m_217043_(), 0.5F, 0.75F));
                // The particle point is one unit from the mob along f_20883_ converted to radians.
                // x is reduced by m_14031_ of the angle, z is increased by m_14089_ of it, and y
                // is raised by 1.
                double r = Math.toRadians(mob.f_20883_);
                double x = mob.m_20185_() - Mth.m_14031_((float) r);
                double y = mob.m_20186_() + 1;
                double z = mob.m_20189_() + Mth.m_14089_((float) r);
                if (mob.m_9236_() instanceof ServerLevel serverLevel) {
                    // fixedYaw starts as m_14177_ of f_20883_. When Direction.m_122364_ maps it to
                    // NORTH or SOUTH, 180 is added and the sum is passed through m_14177_ again.
                    // The particle's first rotation component is -90 plus this adjusted value.
                    float fixedYaw = Mth.m_14177_(mob.f_20883_);
                    if (Direction.m_122364_(fixedYaw) == Direction.NORTH || Direction.m_122364_(fixedYaw) == Direction.SOUTH)
                        fixedYaw = Mth.m_14177_(fixedYaw + 180);
                    serverLevel.m_8767_(new SweepParticle.RotData(-90 + fixedYaw, 0, 90), x, y, z, 0, 0, 0, 0, 1);
                }
            }
        }
    }
}
