/*
 * Defines a lunge attack for HadeanEnforcerEntity with ID 2 and BaseAttack values 70 and 512. tick
 * is empty, so all behaviour lives in effect. Every effect call first invokes m_26573_ on
 * m_21573_. Only when m_5448_ is non-null does it lunge once at attack tick 48, then hit nearby
 * entities, remove weak blocks and emit a particle on each tick from 48 through 52. Block removal
 * depends on a game rule, and packets and particles go out only on a ServerLevel.
 */
package cybetro.hadean.breathe.entity.attack.hadean_enforcer;

import net.minecraft.core.BlockPos;
import net.minecraft.network.protocol.game.ClientboundAnimatePacket;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.util.Mth;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.EntitySelector;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.GameRules;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.Vec3;

import cybetro.hadean.breathe.client.particle.AttackParticle;
import cybetro.hadean.breathe.entity.HadeanEnforcerEntity;
import cybetro.lib.entity.attack.BaseAttack;
import cybetro.lib.init.MobEffectInit;
import cybetro.lib.util.EntityUtil;
import cybetro.lib.util.MiscUtil;

public class SprintAttack extends BaseAttack<HadeanEnforcerEntity> {
    public static final int ID = 2;

    public SprintAttack() {
        super(ID, 70, 512);
    }

    @Override
    public void tick(HadeanEnforcerEntity mob) {}

    @Override
    public void effect(HadeanEnforcerEntity mob) {
        mob.m_21573_().m_26573_();

        LivingEntity target = mob.m_5448_();
        if (target != null) {
            if (mob.getAttackTick() == 48) {
                mob.m_5496_(SoundEvents.f_12601_, 1.0F, Mth.m_216267_(mob.m_217043_(), 0.5F, 0.75F));
                // The vector points from the mob to the target and is normalised, then scaled by
                // half of m_20270_ and by 0.95. A distance of 10 gives a length of 10 / 2 * 0.95 =
                // 4.75. Its vertical part is dropped before it reaches m_246865_.
                Vec3 lunge = target.m_20182_().m_82546_(mob.m_20182_()).m_82541_().m_82490_(mob.m_20270_(target) / 2).m_82490_(0.95);
                mob.m_246865_(new Vec3(lunge.m_7096_(), 0, lunge.m_7094_()));
                MiscUtil.startShake(mob.m_9236_(), mob.m_20185_(), mob.m_20186_(), mob.m_20189_(), 32, 4, 10);
            }

            if (mob.getAttackTick() >= 48 && mob.getAttackTick() <= 52) {
                // Candidates come from the mob's box grown by 1 through m_82400_ and filtered by
                // EntitySelector.f_20406_. An entity that stays in range is passed to
                // doForceHurtTarget on each of the five ticks.
                for (LivingEntity entity : mob.m_9236_().m_6443_(LivingEntity.class, mob.m_20191_().m_82400_(1), EntitySelector.f_20406_)) {
                    if (entity != mob) {
                        // VERTIGO is added only when doForceHurtTarget returns true, but the
                        // packet below is sent either way.
                        if (EntityUtil.doForceHurtTarget(mob, entity, true, 3.8F, 5)) {
                            EntityUtil.forceAddEffect(entity, new MobEffectInstance(MobEffectInit.VERTIGO.get(), 100, 0, false, false));
                        }
                        if (mob.m_9236_() instanceof ServerLevel serverLevel)
                            serverLevel.m_7726_().m_8394_(entity, new ClientboundAnimatePacket(entity, 4));
                    }
                }

                // Blocks are removed only when the f_46132_ game rule is true.
                if (mob.m_9236_().m_46469_().m_46207_(GameRules.f_46132_)) {
                    // The region spans offsets -2 to 2 on the first and last axes and 0 to 1 on
                    // the middle axis around m_20183_, so it holds 5 by 2 by 5 = 50 positions.
                    for (BlockPos pos : BlockPos.m_121940_(mob.m_20183_().m_7918_(-2, 0, -2), mob.m_20183_().m_7918_(2, 1, 2))) {
                        BlockState state = mob.m_9236_().m_8055_(pos);

                        // A block is removed only when it fails m_60795_ and its m_60800_ value
                        // lies between 0 and 3 inclusive, so negative values are skipped.
                        if (!state.m_60795_() && state.m_60800_(mob.m_9236_(), pos) >= 0.0F && state.m_60800_(mob.m_9236_(), pos) <= 3) {
                            mob.m_9236_().m_46953_(pos, false, mob);
                        }
                    }
                }

                if (mob.m_9236_() instanceof ServerLevel serverLevel)
                    serverLevel.m_8767_(new AttackParticle.RotData(0, -mob.f_20883_, 0), mob.m_20185_(), mob.m_20186_() + 1, mob.m_20189_(), 0, 0, 0, 0, 1);
            }
        }
    }
}
