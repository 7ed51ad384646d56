/*
 * Runs a long summoning sequence for HadeanEnforcerEntity with ID 14 and BaseAttack values 530 and
 * 1024, driven entirely by the attack tick. tick swaps the main-hand item and moves the mob 10 up.
 * At tick 25 it spawns a HadeanGhastEntity and stores it in ghastEntity, then toggles the ghast's
 * charging on a fixed schedule until removing it at tick 450. effect reads the same field to point
 * a Mob that targets the enforcer at the ghast. If the ghast stops passing m_6084_ before tick
 * 450, the run is reset early, the enforcer gets VERTIGO, and forceHurt is called on it with 30.
 */
package cybetro.hadean.breathe.entity.attack.hadean_enforcer;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.phys.Vec3;

import cybetro.hadean.breathe.entity.HadeanEnforcerEntity;
import cybetro.hadean.breathe.entity.HadeanGhastEntity;
import cybetro.hadean.breathe.init.HBItem;
import cybetro.hadean.breathe.init.HBParticle;
import cybetro.lib.client.particle.SpinTrailParticle;
import cybetro.lib.client.particle.TrailParticle;
import cybetro.lib.entity.attack.BaseAttack;
import cybetro.lib.init.MobEffectInit;
import cybetro.lib.util.EntityUtil;
import cybetro.lib.util.MiscUtil;

public class SummonAttack extends BaseAttack<HadeanEnforcerEntity> {
    public static final int ID = 14;

    /**
     * Set at tick 25 of each run. Before the first run it is null, and between runs it still
     * refers to the previous run's ghast.
     */
    private HadeanGhastEntity ghastEntity;

    public SummonAttack() {
        super(ID, 530, 1024);
    }

    @Override
    public void tick(HadeanEnforcerEntity mob) {
        // At tick 8 the main hand is emptied, and at tick 20 it receives the m_7968_ stack of
        // HBItem.EMBER.
        if (mob.getAttackTick() == 8)
            mob.m_21008_(InteractionHand.MAIN_HAND, ItemStack.f_41583_);

        if (mob.getAttackTick() == 10) {
            if (mob.m_9236_() instanceof ServerLevel serverLevel)
                serverLevel.m_8767_(HBParticle.RIPPLE.get(), mob.m_20185_(), mob.m_20186_() - 1, mob.m_20189_(), 0, 0, 0, 0, 1);

            // The RIPPLE particle is placed 1 below the old position before m_6021_ moves the mob
            // 10 up, so the particle stays at the starting spot.
            mob.m_6021_(mob.m_20185_(), mob.m_20186_() + 10, mob.m_20189_());
            mob.m_216990_(SoundEvents.f_11852_);
            mob.m_216990_(SoundEvents.f_12513_);
            MiscUtil.startShake(mob.m_9236_(), mob.m_20185_(), mob.m_20186_(), mob.m_20189_(), 32, 2.5F, 10);
        }

        if (mob.getAttackTick() == 20) {
            mob.m_21008_(InteractionHand.MAIN_HAND, HBItem.EMBER.get().m_7968_());
            mob.m_216990_(SoundEvents.f_11852_);
        }

        // From tick 20 through 469, f_19802_ is set to 20 on every call. Two SpinTrailParticle
        // entries are spawned with per-axis offsets of a random value times 2 minus 1, and nearby
        // entities are pushed.
        if (mob.getAttackTick() >= 20 && mob.getAttackTick() < 470) {
            mob.f_19802_ = 20;
            if (mob.m_9236_() instanceof ServerLevel serverLevel) {
                for (int i = 0; i < 2; i++)
                    serverLevel.m_8767_(new SpinTrailParticle.SpinData(79, 28, 40), mob.m_20185_() + (serverLevel.f_46441_.m_188500_() * 2 - 1), mob.m_20186_() + (serverLevel.f_46441_.m_188500_() * 2 - 1) + 1, mob.m_20189_() + (serverLevel.f_46441_.m_188500_() * 2 - 1), 0, mob.m_20185_() + mob.m_20184_().f_82479_, mob.m_20186_() + mob.m_20184_().f_82480_ + 1, mob.m_20189_() + mob.m_20184_().f_82481_, 1);
            }

            // The box is m_20191_ passed to m_82377_ with 1, 16 and 1, so it reaches far on the
            // middle axis but only 1 sideways. forceKnockback receives strength 2 and the
            // mob-minus-target x and z differences.
            for (LivingEntity target : mob.m_9236_().m_45976_(LivingEntity.class, mob.m_20191_().m_82377_(1, 16, 1))) {
                if (target != mob) {
                    EntityUtil.forceKnockback(target, 2, mob.m_20185_() - target.m_20185_(), mob.m_20189_() - target.m_20189_());
                    target.f_19864_ = true;
                }
            }
        }

        // This spawn block comes before the abort check in the same call, so at tick 25 the check
        // sees the new ghast rather than a dead one left from an earlier run.
        if (mob.getAttackTick() == 25) {
            ghastEntity = new HadeanGhastEntity(mob.m_9236_(), mob);
            ghastEntity.m_146884_(mob.m_20182_().m_82520_(0, 8, 0));
            mob.m_9236_().m_7967_(ghastEntity);
        }

        // The ghast died early: abort the summon and stun the enforcer
        if (mob.getAttackTick() >= 25 && mob.getAttackTick() < 450 && ghastEntity != null && !ghastEntity.m_6084_()) {
            // setAttacking(false), selectAttackType and setAttackTick(0) end this run, so none of
            // the later tick checks fire for it, and resetAttackDelay receives 27 * 4 = 108. The
            // check stops below 450 because the ghast is removed on purpose at tick 450.
            mob.setAttacking(false);
            mob.selectAttackType();
            mob.setAttackTick(0);
            mob.getAttackManager().resetAttackDelay(27 * 4);

            EntityUtil.forceAddEffect(mob, new MobEffectInstance(MobEffectInit.VERTIGO.get(), 100, 0, false, false));

            if (mob.m_5448_() != null) {
                // f_19802_ was set to 20 on each call since tick 20. It is zeroed here just before
                // forceHurt receives 30 with a damage source built from the target's m_269291_.
                mob.f_19802_ = 0;
                EntityUtil.forceHurt(mob, mob.m_5448_().m_269291_().m_269333_(mob.m_5448_()), 30);
            }

            // Two animation packets go out in order: one with 2 and SUMMON's id, then one with 0
            // and STOP's id.
            MiscUtil.sendAnimationPacket(mob.m_9236_(), 2, mob.m_19879_(), mob.SUMMON.getId());
            MiscUtil.sendAnimationPacket(mob.m_9236_(), 0, mob.m_19879_(), mob.STOP.getId());

            mob.m_216990_(SoundEvents.f_12557_);
            if (mob.m_9236_() instanceof ServerLevel serverLevel) {
                // Each of the 20 TrailParticle entries starts at the mob plus m_20184_, raised by
                // 1. Its second coordinates are scattered per axis by a random value times 16
                // minus 8.
                for (int i = 0; i < 20; i++)
                    serverLevel.m_8767_(new TrailParticle.ColorData(255, 0, 0), mob.m_20185_() + mob.m_20184_().f_82479_, mob.m_20186_() + mob.m_20184_().f_82480_ + 1, mob.m_20189_() + mob.m_20184_().f_82481_, 0, mob.m_20185_() + (serverLevel.f_46441_.m_188500_() * 16 - 8), mob.m_20186_() + (serverLevel.f_46441_.m_188500_() * 16 - 8) + 1, mob.m_20189_() + (serverLevel.f_46441_.m_188500_() * 16 - 8), 1);
            }
        }

        // From tick 145 through 404, one TrailParticle is spawned per call around the ghast,
        // raised by 4, but only while isCharging is false, so it shows only in the gaps between
        // charges.
        if (mob.getAttackTick() >= 145 && mob.getAttackTick() < 405 && !ghastEntity.isCharging() && mob.m_9236_() instanceof ServerLevel serverLevel) {
            serverLevel.m_8767_(new TrailParticle.ColorData(255, 0, 0), ghastEntity.m_20185_() + (serverLevel.f_46441_.m_188500_() * 16 - 8), ghastEntity.m_20186_() + (serverLevel.f_46441_.m_188500_() * 16 - 8) + 4, ghastEntity.m_20189_() + (serverLevel.f_46441_.m_188500_() * 16 - 8), 0, ghastEntity.m_20185_() + ghastEntity.m_20184_().f_82479_, ghastEntity.m_20186_() + ghastEntity.m_20184_().f_82480_ + 4, ghastEntity.m_20189_() + ghastEntity.m_20184_().f_82481_, 1);
        }

        // Charging is set true at 145, 205, 265, 325 and 385 and false at 185, 245, 305, 365 and
        // 405. The first four charges last 40 ticks and the last lasts 20. Each end calls m_5634_
        // on the ghast with 5, and the sound plays at 125 and at every end except 405.
        if (mob.getAttackTick() == 125)
            ghastEntity.m_216990_(SoundEvents.f_215772_);
        if (mob.getAttackTick() == 145)
            ghastEntity.setCharging(true);
        if (mob.getAttackTick() == 185) {
            ghastEntity.setCharging(false);
            ghastEntity.m_5634_(5);
            ghastEntity.m_216990_(SoundEvents.f_215772_);
        }
        if (mob.getAttackTick() == 205)
            ghastEntity.setCharging(true);
        if (mob.getAttackTick() == 245) {
            ghastEntity.setCharging(false);
            ghastEntity.m_5634_(5);
            ghastEntity.m_216990_(SoundEvents.f_215772_);
        }


        if (mob.getAttackTick() == 265)
            ghastEntity.setCharging(true);
        if (mob.getAttackTick() == 305) {
            ghastEntity.setCharging(false);
            ghastEntity.m_5634_(5);
            ghastEntity.m_216990_(SoundEvents.f_215772_);
        }
        if (mob.getAttackTick() == 325)
            ghastEntity.setCharging(true);
        if (mob.getAttackTick() == 365) {
            ghastEntity.setCharging(false);
            ghastEntity.m_5634_(5);
            ghastEntity.m_216990_(SoundEvents.f_215772_);
        }
        if (mob.getAttackTick() == 385)
            ghastEntity.setCharging(true);
        if (mob.getAttackTick() == 405) {
            ghastEntity.setCharging(false);
            ghastEntity.m_5634_(5);
        }

        // The ghast is removed at tick 450, 45 ticks after its last charge ended at 405.
        if (mob.getAttackTick() == 450) {
            ghastEntity.remove();
        }

        // For ticks 450 to 469, m_146884_ raises the position by 0.2 per call, which totals 4 over
        // 20 ticks, and m_5634_ is called with 1 each time.
        if (mob.getAttackTick() >= 450 && mob.getAttackTick() < 470) {
            mob.m_146884_(mob.m_20182_().m_82520_(0, 0.2, 0));
            mob.m_5634_(1);

            if (mob.m_9236_() instanceof ServerLevel serverLevel) {
                serverLevel.m_8767_(new TrailParticle.ColorData(255, 0, 0), mob.m_20185_() + (serverLevel.f_46441_.m_188500_() * 8 - 4), mob.m_20186_() + (serverLevel.f_46441_.m_188500_() * 8 - 4) + 1, mob.m_20189_() + (serverLevel.f_46441_.m_188500_() * 8 - 4), 0, mob.m_20185_() + mob.m_20184_().f_82479_, mob.m_20186_() + mob.m_20184_().f_82480_ + 1, mob.m_20189_() + mob.m_20184_().f_82481_, 1);
            }
        }
    }

    @Override
    public void effect(HadeanEnforcerEntity mob) {
        // m_26573_ on m_21573_ is called on every effect call, whatever the tick.
        mob.m_21573_().m_26573_();

        // Redirect the enforcer's attacker onto the living ghast
        if (mob.m_5448_() instanceof Mob target && ghastEntity != null && ghastEntity.m_6084_() && target.m_5448_() == mob) {
            // The Mob receives the ghast through both m_6710_ and m_6703_. This happens only while
            // the ghast passes m_6084_ and the Mob's own m_5448_ is the enforcer.
            target.m_6710_(ghastEntity);
            target.m_6703_(ghastEntity);
        }

        // From tick 10, when the mob is moved up, through 469, m_20256_ is set to the zero vector
        // on each call and f_19864_ is flagged. The rise from tick 450 in tick goes through
        // m_146884_ instead.
        if (mob.getAttackTick() >= 10 && mob.getAttackTick() < 470) {
            mob.m_20256_(Vec3.f_82478_);
            mob.f_19864_ = true;
        }
    }
}
