/*
 * The blaster's single attack, number 0, fires one BulletEntity at the current target on attack
 * tick 11; effect does nothing.
 */
package cybetro.hadean.breathe.entity.attack.hadean_blaster;

import net.minecraft.world.entity.LivingEntity;

import cybetro.hadean.breathe.entity.HadeanBlasterEntity;
import cybetro.lib.entity.BulletEntity;
import cybetro.lib.entity.attack.BaseAttack;

public class ShootAttack extends BaseAttack<HadeanBlasterEntity> {
    public static final int ID = 0;

    public ShootAttack() {
        super(ID, 20, 512);
    }

    @Override
    public void tick(HadeanBlasterEntity entity) {
        LivingEntity target = entity.m_5448_();
        if (entity.getAttackTick() == 11 && target != null) {
            BulletEntity bullet = new BulletEntity(entity.m_9236_(), entity, 1);

            double dx = target.m_20185_() - entity.m_20185_();
            // dy is measured from the bullet's starting y, while dx and dz use the blaster's
            // position.
            double dy = target.m_20186_() - bullet.m_20186_();
            double dz = target.m_20189_() - entity.m_20189_();
            double horizontalDistance = Math.sqrt(dx * dx + dz * dz);

            // aim slightly above the target to compensate for the drop
            bullet.m_6686_(dx, dy + horizontalDistance * 0.15F, dz, 8.0F, 2.0F);
            entity.m_9236_().m_7967_(bullet);
        }
    }

    @Override
    public void effect(HadeanBlasterEntity entity) {}
}
