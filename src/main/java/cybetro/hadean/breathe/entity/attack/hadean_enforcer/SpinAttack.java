/*
 * Defines a repeating area attack for HadeanEnforcerEntity under ID 15, passing 140 and 12 to the
 * BaseAttack constructor. Both tick and effect act only while the attack tick is between 20 and
 * 122 inclusive and f_19797_ is odd. tick deals damage, calls m_5634_ on the mob and adds VERTIGO
 * to nearby living entities, while effect plays a sound and spawns SpinTrailParticle data on the
 * server.
 */
package cybetro.hadean.breathe.entity.attack.hadean_enforcer;

import net.minecraft.network.protocol.game.ClientboundAnimatePacket;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.phys.Vec3;

import cybetro.hadean.breathe.entity.HadeanEnforcerEntity;
import cybetro.lib.client.particle.SpinTrailParticle;
import cybetro.lib.entity.attack.BaseAttack;
import cybetro.lib.init.MobEffectInit;
import cybetro.lib.util.EntityUtil;
import cybetro.lib.util.MiscUtil;

public class SpinAttack extends BaseAttack<HadeanEnforcerEntity> {
    public static final int ID = 15;

    public SpinAttack() {
        super(ID, 140, 12);
    }

    @Override
    public void tick(HadeanEnforcerEntity mob) {
        // The window is inclusive at both ends, so it covers 103 attack-tick values.
        if (mob.getAttackTick() >= 20 && mob.getAttackTick() <= 122) {
            if (mob.f_19797_ % 2 == 1) {
                // The query box is m_20191_ passed to m_82377_ with 2.5, 0 and 2.5, so it grows
                // only on the first and last axes.
                for (LivingEntity target : mob.m_9236_().m_45976_(LivingEntity.class, mob.m_20191_().m_82377_(2.5, 0, 2.5))) {
                    // A target must not be the mob, must fail m_7307_ and must have an m_20280_
                    // result under 12. The sound, packet and shake below run for each target that
                    // passes this test, even when the hurt call fails, so several targets in one
                    // call repeat them.
                    if (target != mob && !mob.m_7307_(target) && mob.m_20280_(target) < 12) {
                        // Damage is 3 plus 1.5% of the target's m_21233_ value, so 100 gives 3 +
                        // 1.5 = 4.5. The four steps inside run only when forceHurt returns true.
                        if (EntityUtil.forceHurt(target, mob.m_269291_().m_269333_(mob), 3 + target.m_21233_() * 0.015F)) {
                            // The m_5634_ amount is 0.75 plus 0.5% of the same value, so 100 gives
                            // 1.25.
                            mob.m_5634_(0.75F + target.m_21233_() * 0.005F);
                            EntityUtil.forceAddEffect(target, new MobEffectInstance(MobEffectInit.VERTIGO.get(), 20, 0, false, false));
                            target.m_20256_(Vec3.f_82478_);
                            target.f_19864_ = true;
                        }
                        mob.m_216990_(SoundEvents.f_12313_);
                        if (mob.m_9236_() instanceof ServerLevel serverLevel)
                            serverLevel.m_7726_().m_8394_(target, new ClientboundAnimatePacket(target, 4));
                        MiscUtil.startShake(mob.m_9236_(), mob.m_20185_(), mob.m_20186_(), mob.m_20189_(), 32, 0.5F, 2);
                    }
                }
            }
        }
    }

    @Override
    public void effect(HadeanEnforcerEntity mob) {
        if (mob.getAttackTick() >= 20 && mob.getAttackTick() <= 122) {
            if (mob.f_19797_ % 2 == 1) {
                // The particle start is the mob position offset on x and z by a random value times
                // 8 minus 4, and raised by 1. Its second coordinate triple is the mob position
                // plus the x and z parts of m_20184_.
                mob.m_216990_(SoundEvents.f_12317_);
                if (mob.m_9236_() instanceof ServerLevel serverLevel)
                    serverLevel.m_8767_(new SpinTrailParticle.SpinData(233, 101, 10), mob.m_20185_() + (serverLevel.f_46441_.m_188500_() * 8 - 4), mob.m_20186_() + 1, mob.m_20189_() + (serverLevel.f_46441_.m_188500_() * 8 - 4), 0, mob.m_20185_() + mob.m_20184_().f_82479_, mob.m_20186_() + 1, mob.m_20189_() + mob.m_20184_().f_82481_, 1);
            }
        }
    }
}
