/*
 * A short-lived spike that hurts every living entity except its owner standing on it from tick 5
 * to 15, calls m_5634_ on a living owner for each hit that lands, and removes itself at tick 20.
 */
package cybetro.hadean.breathe.entity;

import net.minecraft.sounds.SoundEvents;
import net.minecraft.util.Mth;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.projectile.Projectile;
import net.minecraft.world.level.Level;

import cybetro.hadean.breathe.init.HBEntity;
import cybetro.lib.util.EntityUtil;

public class EmberSpikeEntity extends Projectile {

    /**
     * Picked once when the entity is built, somewhere in [0, 360).
     */
    public final float randomYRot = f_19796_.m_188501_() * 360f;

    public EmberSpikeEntity(EntityType<? extends Projectile> entityType, Level level) {
        super(entityType, level);
    }

    public EmberSpikeEntity(Level level, LivingEntity owner) {
        this(HBEntity.EMBER_SPIKE.get(), level);

        m_5602_(owner);
    }

    public boolean m_20069_() {
        return false;
    }

    @Override
    protected void m_8097_() {
    }

    @Override
    public void m_8119_() {
        super.m_8119_();

        if (f_19797_ >= 20)
            m_146870_();

        // The sound plays at tick 5 with a pitch between 0.5 and 0.75, when the damage window
        // opens.
        if (f_19797_ == 5)
            m_5496_(SoundEvents.f_12520_, 1.0F, Mth.m_216267_(m_9236_().m_213780_(), 0.5F, 0.75F));

        if (f_19797_ >= 5 && f_19797_ <= 15) {
            // The box grows by 0.2 on the horizontal axes only; the scan runs on each of the 11
            // ticks of the window, so an entity left standing here can be hurt on every one of
            // them as far as forceHurt allows.
            for (LivingEntity target : m_9236_().m_45976_(LivingEntity.class, this.m_20191_().m_82377_(0.2, 0.0, 0.2))) {
                if (!(target == this.m_19749_())) {
                    if (EntityUtil.forceHurt(target, this.m_269291_().m_269299_(this, m_19749_() instanceof LivingEntity livingEntity ? livingEntity : null), 10f))
                        if (m_19749_() instanceof LivingEntity livingEntity)
                            livingEntity.m_5634_(2f);
                    // Applies to every overlapping entity except the owner, even when the damage
                    // does not land.
                    target.m_7311_(Math.max(target.m_20094_(), 60));
                }
            }
        }
    }
}
