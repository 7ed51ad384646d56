/*
 * A projectile that the launching constructor fires from an owner along a given velocity vector.
 * It spawns a single trail particle when f_19797_ is 1 and removes itself once f_19797_ reaches
 * 200. A block hit damages every LivingEntity in a box around it except the owner. An entity hit
 * damages only the struck LivingEntity, applies HADEAN_FIRE and spawns a particle burst. Block
 * hits and living-entity hits call MiscUtil.startShake, and every block or entity hit ends with
 * m_146870_.
 */
package cybetro.hadean.breathe.entity;

import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.util.Mth;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.projectile.ThrowableProjectile;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.EntityHitResult;

import org.jetbrains.annotations.NotNull;

import cybetro.hadean.breathe.client.particle.AttackParticle;
import cybetro.hadean.breathe.init.HBEntity;
import cybetro.hadean.breathe.init.HBMobEffect;
import cybetro.lib.client.particle.EntityTrailParticle;
import cybetro.lib.util.EntityUtil;
import cybetro.lib.util.MiscUtil;

public class HadeanFireballEntity extends ThrowableProjectile {

    /**
     * Sets no owner, rotation or velocity.
     */
    public HadeanFireballEntity(EntityType<? extends ThrowableProjectile> type, Level level) {
        super(type, level);
    }

    /**
     * Takes f_20883_ from the owner and passes xd, yd, zd straight to m_20334_. HadeanGhastEntity
     * passes a vector scaled by 1.5.
     */
    public HadeanFireballEntity(LivingEntity owner, double xd, double yd, double zd, Level level) {
        super(HBEntity.HADEAN_FIREBALL.get(), owner, level);
        m_146922_(owner.f_20883_);
        m_20334_(xd, yd, zd);
    }

    @Override
    public boolean m_20069_() {
        return false;
    }

    @Override
    protected float m_7139_() {
        return 0.01F;
    }

    /**
     * Empty, so unlike the ghast this class registers no entries in its synced data.
     */
    @Override
    protected void m_8097_() {}

    @Override
    public void m_8119_() {
        super.m_8119_();
        // The check is an equality, so the EntityTrailParticle, keyed to this entity's m_19879_,
        // is sent once and not every tick.
        if (f_19797_ == 1) {
            m_9236_().m_7106_(new EntityTrailParticle.ColorData(255, 151, 39, m_19879_()), m_20185_(), m_20186_(), m_20189_(), 0, 0, 0);
        }
        // Caps the lifetime, so a fireball that hits nothing still goes away after 200.
        if (f_19797_ >= 200) {
            m_146870_();
        }
    }

    @Override
    protected void m_8060_(@NotNull BlockHitResult result) {
        super.m_8060_(result);
        // Particles are sent only through a ServerLevel, so a non-server level skips this block.
        if (m_9236_() instanceof ServerLevel level) {
            level.m_8767_(new AttackParticle.RotData(-90.0F, 0, 0), m_20185_(), m_20186_(), m_20189_(), 0, 0, 0, 0, 1);
            level.m_8767_(ParticleTypes.f_123813_, m_20185_(), m_20186_(), m_20189_(), 0, 0, 0, 0, 1);
        }
        m_216990_(SoundEvents.f_11913_);
        // Every LivingEntity found in the box from m_20191_ with 2, 2, 2 is hit, not just the one
        // in the path.
        for (LivingEntity target : m_9236_().m_45976_(LivingEntity.class, m_20191_().m_82377_(2, 2, 2))) {
            // The owner is never splashed. When the ghast fires, the owner is the ghast's own
            // owner.
            if (target == m_19749_()) continue;
            // The source carries the owner only when it is a LivingEntity, and null otherwise.
            EntityUtil.forceHurt(target, m_269291_().m_269299_(this, m_19749_() instanceof LivingEntity living ? living : null), 5);
            // Math.max keeps the larger value, so a target already above 60 is not lowered.
            target.m_7311_(Math.max(target.m_20094_(), 60));
        }
        MiscUtil.startShake(m_9236_(), m_20185_(), m_20186_(), m_20189_(), 32, 3, 10);
        m_146870_();
    }

    @Override
    protected void m_5790_(@NotNull EntityHitResult result) {
        super.m_5790_(result);
        // A non-living hit skips all effects and falls through to removal.
        if (result.m_82443_() instanceof LivingEntity target) {
            // The same max rule as a block hit, but with a floor of 100 in place of 60.
            target.m_7311_(Math.max(target.m_20094_(), 100));
            m_216990_(SoundEvents.f_11913_);
            EntityUtil.forceAddEffect(target, new MobEffectInstance(HBMobEffect.HADEAN_FIRE.get(), 60, 0, false, false));
            // The reset of f_19802_ and the owner's heal of 1.5F run only when forceHurt reports
            // the hit landed.
            if (EntityUtil.forceHurt(target, m_269291_().m_269299_(this, m_19749_() instanceof LivingEntity living ? living : null), 8)) {
                target.f_19802_ = 0;
                if (m_19749_() instanceof LivingEntity owner) {
                    owner.m_5634_(1.5F);
                }
            }
            if (m_9236_() instanceof ServerLevel level) {
                level.m_8767_(new AttackParticle.RotData(0, -m_146908_(), 0), m_20185_(), m_20186_(), m_20189_(), 0, 0, 0, 0, 1);
                level.m_8767_(ParticleTypes.f_123813_, m_20185_(), m_20186_(), m_20189_(), 0, 0, 0, 0, 1);
                // k, j and l each run over -1, 0, 1, giving a 3x3x3 grid of burst directions. Each
                // axis is jittered by the difference of two draws times 0.5.
                for (float k = -1; k <= 1; k++) {
                    for (float j = -1; j <= 1; j++) {
                        for (float l = -1; l <= 1; l++) {
                            double dx = j + (this.f_19796_.m_188500_() - this.f_19796_.m_188500_()) * 0.5D;
                            double dy = k + (this.f_19796_.m_188500_() - this.f_19796_.m_188500_()) * 0.5D;
                            double dz = l + (this.f_19796_.m_188500_() - this.f_19796_.m_188500_()) * 0.5D;
                            // By precedence only the last draw is scaled by 0.015, and the earlier
                            // draw is added whole. For an unjittered corner (1,1,1), the length is
                            // about 1.73, so the divisor is about 11.5 and each axis value is
                            // about 0.087.
                            double divisor = Mth.m_14116_((float)(dx * dx + dy * dy + dz * dz)) / 0.15D + this.f_19796_.m_188500_() - this.f_19796_.m_188500_() * 0.015D;
                            level.m_8767_(ParticleTypes.f_123744_, m_20185_(), m_20186_() + 1, m_20189_(), 0, dx / divisor, dy / divisor, dz / divisor, 1);

                            // Inner layers skip every other particle
                            if (k != -1 && k != 1 && j != -1 && j != 1) {
                                // When k and j are both 0, l goes -1, then 1, then past the end,
                                // so that row sends 2 particles. This gives 26 in total rather
                                // than 27.
                                l += 1;
                            }
                        }
                    }
                }
            }
            // Unlike a block hit, the shake here happens only when a living entity was struck.
            MiscUtil.startShake(m_9236_(), m_20185_(), m_20186_(), m_20189_(), 32, 3, 10);
        }
        // Runs for any entity hit, living or not.
        m_146870_();
    }
}
