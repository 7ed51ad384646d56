/*
 * Runs the enforcer's three-swing sweep, keyed entirely on entity.getAttackTick(). The tick method
 * does the damage and effect does the visuals, and both only act on ticks 9, 15 and 28. On each of
 * those ticks tick() hits every LivingEntity found in a box around the target, not just the target
 * itself. Ticks 9 and 15 are the same horizontal swing. Tick 28 is a taller, narrower strike that
 * hits harder and adds a screen shake. Because the two methods share the same tick numbers,
 * changing one method's ticks without the other desyncs the damage from the particles and sounds.
 */
package cybetro.hadean.breathe.entity.attack.hadean_enforcer;

import net.minecraft.core.Direction;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.network.protocol.game.ClientboundAnimatePacket;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.util.Mth;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.phys.Vec3;

import cybetro.hadean.breathe.client.particle.SweepParticle;
import cybetro.hadean.breathe.entity.HadeanEnforcerEntity;
import cybetro.lib.entity.attack.BaseAttack;
import cybetro.lib.util.EntityUtil;
import cybetro.lib.util.MiscUtil;

public class SweepAttack extends BaseAttack<HadeanEnforcerEntity> {
    public static final int ID = 5;

    public SweepAttack() {
        super(ID, 40, 10);
    }

    @Override
    public void tick(HadeanEnforcerEntity entity) {
        LivingEntity target = entity.m_5448_();
        if (target != null) {
            // Both of these swings query a box built with m_82377_(2.0, 0.6, 2.0) around the
            // target's m_20191_ box, so it is wide on x and z but shallow on y.
            if (entity.getAttackTick() == 9 || entity.getAttackTick() == 15) {
                entity.m_6674_(InteractionHand.MAIN_HAND);
                for (LivingEntity rangeTarget : entity.m_9236_().m_45976_(LivingEntity.class, target.m_20191_().m_82377_(2.0, 0.6, 2.0))) {
                    // Excludes the enforcer and anything m_7307_ accepts, and requires m_20280_ to
                    // be below 10.0: 9.9 passes, 10.0 does not.
                    if (rangeTarget != entity && !entity.m_7307_(rangeTarget) && entity.m_20280_(rangeTarget) < 10.0) {
                        // f_19802_ is reset before every hit, so whatever value the tick-9 swing
                        // left is cleared again before the tick-15 swing lands.
                        rangeTarget.f_19802_ = 0;
                        // The motion reset and the f_19864_ flag happen only when
                        // doForceHurtTarget returns true, but the animate packet below is sent
                        // whether or not it did.
                        if (EntityUtil.doForceHurtTarget(entity, rangeTarget, true, 1.0f, 8.0f)) {
                            rangeTarget.m_20256_(Vec3.f_82478_);
                            rangeTarget.f_19864_ = true;
                        }
                        if (entity.m_9236_() instanceof ServerLevel level) {
                            // animation 4 is the critical hit effect
                            level.m_7726_().m_8394_(rangeTarget, new ClientboundAnimatePacket(rangeTarget, 4));
                        }
                    }
                }
                // The sound plays once per swing after the loop, even if the box held no valid
                // entity.
                entity.m_216990_(SoundEvents.f_12313_);
            }
            if (entity.getAttackTick() == 28) {
                entity.m_6674_(InteractionHand.MAIN_HAND);
                // The tick-28 box swaps the proportions, 0.6 on x and z and 2.0 on y. Its damage
                // call below passes 1.5 instead of 1.0.
                for (LivingEntity rangeTarget : entity.m_9236_().m_45976_(LivingEntity.class, target.m_20191_().m_82377_(0.6, 2.0, 0.6))) {
                    if (rangeTarget != entity && !entity.m_7307_(rangeTarget) && entity.m_20280_(rangeTarget) < 10.0) {
                        rangeTarget.f_19802_ = 0;
                        if (EntityUtil.doForceHurtTarget(entity, rangeTarget, true, 1.5f, 8.0f)) {
                            // Math.max only ever raises the value. A current 60 stays 60, while a
                            // current 10 becomes 40.
                            rangeTarget.m_7311_(Math.max(rangeTarget.m_20094_(), 40));
                            if (entity.m_9236_() instanceof ServerLevel level) {
                                // Eight particles, one above the hit entity's position, are
                                // spawned only for entities whose hurt call succeeded.
                                level.m_8767_(ParticleTypes.f_123744_, rangeTarget.m_20185_(), rangeTarget.m_20186_() + 1.0, rangeTarget.m_20189_(), 8, 0.0, 0.0, 0.0, 0.25);
                            }
                            rangeTarget.m_20256_(Vec3.f_82478_);
                            rangeTarget.f_19864_ = true;
                        }
                        if (entity.m_9236_() instanceof ServerLevel level) {
                            level.m_7726_().m_8394_(rangeTarget, new ClientboundAnimatePacket(rangeTarget, 4));
                        }
                    }
                }
                entity.m_216990_(SoundEvents.f_12313_);
                // Only the tick-28 swing shakes, centred on the enforcer with radius argument
                // 32.0.
                MiscUtil.startShake(entity.m_9236_(), entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), 32.0, 2.0f, 5);
            }
        }
    }

    @Override
    public void effect(HadeanEnforcerEntity entity) {
        // m_26573_ is called on every effect call, not only on the swing ticks.
        entity.m_21573_().m_26573_();
        if (entity.getAttackTick() == 9 || entity.getAttackTick() == 15 || entity.getAttackTick() == 28) {
            entity.m_5496_(SoundEvents.f_12520_, 1.0f, Mth.m_216267_(entity.m_217043_(), 0.5f, 0.75f));
            if (entity.m_5448_() != null) {
                // Points from the enforcer toward the target, passed through m_82541_ and scaled
                // by 0.5. Only x and z are used, so the nudge stays horizontal.
                Vec3 direction = entity.m_5448_().m_20182_().m_82546_(entity.m_20182_()).m_82541_().m_82490_(0.5);
                entity.m_246865_(new Vec3(direction.m_7096_(), 0.0, direction.m_7094_()));
            }
        }
        if (entity.m_9236_() instanceof ServerLevel level) {
            // The particle origin is one unit from the enforcer at angle f_20883_ (x minus
            // m_14031_, z plus m_14089_ of the radians) and 1.0 above m_20186_.
            double rot = Math.toRadians(entity.f_20883_);
            double x = entity.m_20185_() - Mth.m_14031_((float) rot);
            double y = entity.m_20186_() + 1.0;
            double z = entity.m_20189_() + Mth.m_14089_((float) rot);
            if (entity.getAttackTick() == 9) {
                // Tick 9 uses the raw f_20883_ and a third angle of -180 plus a random -45..45, so
                // a roll of 10 gives -170. The count of 0 passes the speed of 1.0 through to the
                // particle.
                level.m_8767_(new SweepParticle.RotData(90, entity.f_20883_, -180.0f + Mth.m_216267_(entity.m_217043_(), -45.0f, 45.0f)), x, y, z, 0, 0.0, 0.0, 0.0, 1.0);
            }
            if (entity.getAttackTick() == 15) {
                float fixedYaw = Mth.m_14177_(entity.f_20883_);
                // On tick 15 the yaw is flipped 180 degrees and re-wrapped only when m_122364_
                // reports EAST or WEST. Tick 28 below flips for NORTH or SOUTH instead.
                if (Direction.m_122364_(fixedYaw) == Direction.EAST || Direction.m_122364_(fixedYaw) == Direction.WEST) {
                    fixedYaw = Mth.m_14177_(fixedYaw + 180.0f);
                }
                level.m_8767_(new SweepParticle.RotData(90, fixedYaw, Mth.m_216267_(entity.m_217043_(), -45.0f, 45.0f)), x, y, z, 0, 0.0, 0.0, 0.0, 1.0);
            }
            if (entity.getAttackTick() == 28) {
                float fixedYaw = Mth.m_14177_(entity.f_20883_);
                if (Direction.m_122364_(fixedYaw) == Direction.NORTH || Direction.m_122364_(fixedYaw) == Direction.SOUTH) {
                    fixedYaw = Mth.m_14177_(fixedYaw + 180.0f);
                }
                // Tick 28 puts the yaw into the first angle as -90 + fixedYaw and fixes the other
                // two at 0 and 90, giving a vertical slash.
                level.m_8767_(new SweepParticle.RotData(-90 + fixedYaw, 0.0f, 90.0f), x, y, z, 0, 0.0, 0.0, 0.0, 1.0);
            }
        }
    }
}
