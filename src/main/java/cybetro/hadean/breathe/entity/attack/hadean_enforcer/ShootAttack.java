/*
 * Fires a ranged volley driven wholly from effect, since tick is empty. Navigation stops on every
 * call and a sound plays at attack tick 1. Orb particles gather around the entity from 17 to 43.
 * From 47 to 65 each call fires one HadeanFireballEntity toward m_5448_, 19 attack tick values in
 * all. Without a target only navigation is touched.
 */
package cybetro.hadean.breathe.entity.attack.hadean_enforcer;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.util.Mth;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.phys.Vec3;

import cybetro.hadean.breathe.entity.HadeanEnforcerEntity;
import cybetro.hadean.breathe.entity.HadeanFireballEntity;
import cybetro.lib.client.particle.OrbLightningParticle;
import cybetro.lib.entity.attack.BaseAttack;

public class ShootAttack extends BaseAttack<HadeanEnforcerEntity> {
    public static final int ID = 13;

    public ShootAttack() {
        super(ID, 70, 256);
    }

    @Override
    public void tick(HadeanEnforcerEntity entity) {}

    @Override
    public void effect(HadeanEnforcerEntity entity) {
        entity.m_21573_().m_26573_();
        LivingEntity target = entity.m_5448_();
        if (target != null) {
            if(entity.getAttackTick() == 1)
                entity.m_216990_(SoundEvents.f_215772_);

            if(entity.getAttackTick() >= 17 && entity.getAttackTick() <= 43) {
                // Each orb starts up to 1 away on every axis from a point one block up. It uses
                // count 0, with the entity's position plus motion as the trailing coordinates.
                if (entity.m_9236_() instanceof ServerLevel level)
                    level.m_8767_(new OrbLightningParticle.OrbData(255, 0, 0), entity.m_20185_() + (level.f_46441_.m_188500_() * 2 - 1), entity.m_20186_() + (level.f_46441_.m_188500_() * 2 - 1) + 1d, entity.m_20189_() + (level.f_46441_.m_188500_() * 2 - 1), 0, entity.m_20185_() + entity.m_20184_().f_82479_, entity.m_20186_() + entity.m_20184_().f_82480_ + 1d, entity.m_20189_() + entity.m_20184_().f_82481_, 1.0D);
            }

            if(entity.getAttackTick() >= 47 && entity.getAttackTick() <= 65) {
                double yawRadians = Math.toRadians(entity.f_20883_);
                // The spawn point is 0.5 along f_20883_ and 0.25 below m_20188_().
                double spawnX = entity.m_20185_() - Mth.m_14031_((float) yawRadians) * 0.5D;
                double spawnY = entity.m_20188_() - 0.25;
                double spawnZ = entity.m_20189_() + Mth.m_14089_((float) yawRadians) * 0.5D;
                entity.m_216990_(SoundEvents.f_11705_);
                // Each axis gets m_188500_()*3 - 1.5 added before m_82541_. The spread is fixed in
                // blocks, so nearer targets get wider angular scatter.
                Vec3 aim = target.m_20182_().m_82546_(entity.m_20182_()).m_82520_(entity.m_217043_().m_188500_() * 3.0D - 1.5d, entity.m_217043_().m_188500_() * 3.0D - 1.5d, entity.m_217043_().m_188500_() * 3.0D - 1.5d).m_82541_();
                HadeanFireballEntity fireball = new HadeanFireballEntity(entity, aim.m_7096_(), aim.m_7098_(), aim.m_7094_(), entity.m_9236_());
                fireball.m_6034_(spawnX, spawnY, spawnZ);
                entity.m_9236_().m_7967_(fireball);
            }
        }
    }
}
