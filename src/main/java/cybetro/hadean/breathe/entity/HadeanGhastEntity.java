/*
 * A flying Monster bound to an owner entity through a UUID, with three synced flags: CHARGING,
 * SPAWNED and REMOVE_TIME. On the server each tick it plays a spawn-in phase of particles and
 * sounds until f_19797_ reaches 100, and it stays 8 above its owner. It removes itself when the
 * owner or target is gone or the owner's attack ends. While CHARGING is set it faces its target
 * and launches one HadeanFireballEntity per tick, clearing CHARGING after 40 ticks. remove()
 * starts a 20-tick countdown, and during it, or while charging, damage without the tag is refused.
 */
package cybetro.hadean.breathe.entity;

import java.util.UUID;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.tags.DamageTypeTags;
import net.minecraft.util.Mth;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Targeting;
import net.minecraft.world.entity.TraceableEntity;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import cybetro.hadean.breathe.init.HBEntity;
import cybetro.hadean.breathe.init.HBParticle;
import cybetro.lib.client.particle.SpinTrailParticle;
import cybetro.lib.client.particle.TrailParticle;
import cybetro.lib.entity.AbstractAttackEntity;
import cybetro.lib.util.MiscUtil;

public class HadeanGhastEntity extends Monster implements TraceableEntity {

    /**
     * These three entries are registered in m_8097_ with defaults false, false and 0.
     */
    private static final EntityDataAccessor<Boolean> CHARGING = SynchedEntityData.m_135353_(HadeanGhastEntity.class, EntityDataSerializers.f_135035_);
    private static final EntityDataAccessor<Boolean> SPAWNED = SynchedEntityData.m_135353_(HadeanGhastEntity.class, EntityDataSerializers.f_135035_);
    private static final EntityDataAccessor<Integer> REMOVE_TIME = SynchedEntityData.m_135353_(HadeanGhastEntity.class, EntityDataSerializers.f_135028_);
    /**
     * The lasting link to the owner, saved under "Owner". cachedOwner is refilled from it in
     * m_19749_.
     */
    @Nullable
    private UUID ownerUUID;
    @Nullable
    private Entity cachedOwner;
    /**
     * A server-side count of charged ticks. It is not written to the tag.
     */
    private int shootTime = 0;

    public HadeanGhastEntity(EntityType<? extends Monster> type, Level level) {
        super(type, level);
    }

    /**
     * Copies the owner's position and rotation, then sets f_20883_ and f_20885_ from m_146908_ so
     * all three start aligned.
     */
    public HadeanGhastEntity(Level level, LivingEntity owner) {
        super(HBEntity.HADEAN_GHAST.get(), level);
        this.setOwner(owner);
        this.m_146884_(owner.m_20182_());
        this.m_146922_(owner.f_20883_);
        this.f_20883_ = this.m_146908_();
        this.f_20885_ = this.m_146908_();
    }

    public static AttributeSupplier.Builder createAttributes() {
        // Starts from the Monster attribute defaults and sets f_22276_ to 50.
        return Monster.m_33035_()
                .m_22268_(Attributes.f_22276_, 50);
    }

    @Override
    protected void m_8097_() {
        super.m_8097_();
        f_19804_.m_135372_(CHARGING, false);
        f_19804_.m_135372_(SPAWNED, false);
        f_19804_.m_135372_(REMOVE_TIME, 0);
    }

    @Override
    public void m_8119_() {
        super.m_8119_();
        if (!m_9236_().f_46443_) {
            // SPAWNED flips once, at tick 100, with one sound. Because it is saved, a reloaded
            // ghast that had finished does not replay the phase.
            if (!isSpawned() && f_19797_ >= 100) {
                this.setSpawned(true);
                m_216990_(SoundEvents.f_11860_);
            }
            if (!isSpawned()) {
                // The remainder, 0 to 59, is compared with a fresh random value each tick, so this
                // sound plays at irregular times.
                if (f_19797_ % 60 == Mth.m_216271_(f_19796_, 20, 60)) {
                    this.m_216990_(SoundEvents.f_11919_);
                }
                if (m_9236_() instanceof ServerLevel level) {
                    // Four passes of two particles make 8 per tick. Each starts at a random offset
                    // of up to 12 on each axis around a point raised 4, with the ghast's position
                    // plus its motion, raised 4, in the trailing arguments.
                    for (int i = 0; i < 4; i++) {
                        level.m_8767_(new TrailParticle.ColorData(255, 0, 0), this.m_20185_() + (level.f_46441_.m_188500_() * 24 - 12), this.m_20186_() + (level.f_46441_.m_188500_() * 24 - 12) + 4, this.m_20189_() + (level.f_46441_.m_188500_() * 24 - 12), 0, this.m_20185_() + this.m_20184_().f_82479_, this.m_20186_() + this.m_20184_().f_82480_ + 4, this.m_20189_() + this.m_20184_().f_82481_, 1);
                        level.m_8767_(new SpinTrailParticle.SpinData(0, 0, 0), this.m_20185_() + (level.f_46441_.m_188500_() * 24 - 12), this.m_20186_() + (level.f_46441_.m_188500_() * 24 - 12) + 4, this.m_20189_() + (level.f_46441_.m_188500_() * 24 - 12), 0, this.m_20185_() + this.m_20184_().f_82479_, this.m_20186_() + this.m_20184_().f_82480_ + 4, this.m_20189_() + this.m_20184_().f_82481_, 1);
                    }
                }
            }
            // The ghast is removed if the owner is missing or not passing m_6084_, if the target
            // is missing or not passing m_6084_, or if an AbstractAttackEntity owner reports no
            // attack.
            if ((this.m_19749_() == null || !this.m_19749_().m_6084_() || this.m_5448_() == null || !this.m_5448_().m_6084_() || (this.m_19749_() instanceof AbstractAttackEntity attackEntity && !attackEntity.isAttacking())) && this.m_6084_()) {
                this.m_146870_();
            }
            if (this.m_19749_() != null) {
                // Overrides the ghast's own movement every tick by pinning it 8 above the owner.
                this.m_146884_(this.m_19749_().m_20182_().m_82520_(0, 8, 0));
            }
            if (isCharging() && this.m_5448_() != null && this.m_6084_()) {
                m_216990_(SoundEvents.f_11705_);
                m_216990_(SoundEvents.f_11924_);
                this.m_21391_(this.m_5448_(), 360, 360);
                this.f_20883_ = this.m_146908_();
                this.f_20885_ = this.m_146908_();
                // The aim runs from this ghast to the target. Each axis is jittered by a draw
                // scaled by 2 and shifted by 1 (by 3 and 1.5 on y) before m_82541_ and
                // m_82490_(1.5).
                Vec3 vec = this.m_5448_().m_20182_().m_82546_(this.m_20182_()).m_82520_(this.m_217043_().m_188500_() * 2 - 1, this.m_217043_().m_188500_() * 3 - 1.5D, this.m_217043_().m_188500_() * 2 - 1).m_82541_().m_82490_(1.5);
                // A living owner becomes the fireball's owner, so the fireball credits and heals
                // that owner and its block-hit splash spares it. Otherwise the ghast itself is the
                // fireball's owner.
                HadeanFireballEntity fireballEntity = new HadeanFireballEntity((this.m_19749_() instanceof LivingEntity living ? living : this), vec.m_7096_(), vec.m_7098_(), vec.m_7094_(), m_9236_());
                // Moves the fireball 0.5 above the ghast, replacing the position set by its
                // constructor.
                fireballEntity.m_146884_(this.m_20182_().m_82520_(0, 0.5, 0));
                m_9236_().m_7967_(fireballEntity);
            }
            // The count rises only while charging. With a target present on every tick, ticks 1 to
            // 40 each fire once before the reset at 40.
            if (isCharging()) {
                ++this.shootTime;
            }
            if (this.shootTime >= 40) {
                this.setCharging(false);
                this.shootTime = 0;
            }
            // remove() sets 20. Each tick lowers the value, and removal happens on the tick it
            // hits 0. Values of 0 or below do nothing.
            if (this.getRemoveTime() > 0) {
                this.setRemoveTime(this.getRemoveTime() - 1);
                if (this.getRemoveTime() == 0) {
                    this.m_146870_();
                }
            }
        }
    }

    @Override
    public boolean m_6469_(DamageSource source, float amount) {
        // Sources carrying the DamageTypeTags tag skip every guard and deal the full amount.
        if (source.m_269533_(DamageTypeTags.f_268738_)) {
            return super.m_6469_(source, amount);
        }
        // Any other damage is refused while charging or while the countdown runs, and is capped at
        // 10 per hit, so 25 becomes 10.
        return !this.isCharging() && this.getRemoveTime() <= 0 && super.m_6469_(source, Math.min(amount, 10));
    }

    @Nullable
    public Entity m_19749_() {
        if (this.cachedOwner != null && !this.cachedOwner.m_213877_()) {
            return this.cachedOwner;
        } else if (this.ownerUUID != null && this.m_9236_() instanceof ServerLevel level) {
            this.cachedOwner = level.m_8791_(this.ownerUUID);
            return this.cachedOwner;
        } else {
            return null;
        }
    }

    public void setOwner(@Nullable Entity entity) {
        // A null argument is ignored, so an owner once set cannot be cleared here.
        if (entity != null) {
            this.ownerUUID = entity.m_20148_();
            this.cachedOwner = entity;
        }
    }

    @Override
    public void m_7380_(@NotNull CompoundTag tag) {
        // Only "Owner" and "Spawned" are written. CHARGING, REMOVE_TIME and shootTime are not kept
        // across a save.
        super.m_7380_(tag);
        if (this.ownerUUID != null) {
            tag.m_128362_("Owner", this.ownerUUID);
        }
        tag.m_128379_("Spawned", isSpawned());
    }

    @Override
    public void m_7378_(@NotNull CompoundTag tag) {
        super.m_7378_(tag);
        if (tag.m_128403_("Owner")) {
            this.ownerUUID = tag.m_128342_("Owner");
            // Drops the cache so the next m_19749_ resolves the loaded UUID.
            this.cachedOwner = null;
        }
        if (tag.m_128441_("Spawned")) {
            this.setSpawned(tag.m_128471_("Spawned"));
        }
    }

    @Override
    public LivingEntity m_5448_() {
        // Prefers the target of an owner that implements Targeting. That target also drives aiming
        // and the removal check in m_8119_.
        if (this.m_19749_() instanceof Targeting targeting && targeting.m_5448_() != null) {
            return targeting.m_5448_();
        }
        return super.m_5448_();
    }

    public boolean isCharging() {
        return f_19804_.m_135370_(CHARGING);
    }

    public void setCharging(boolean value) {
        f_19804_.m_135381_(CHARGING, value);
    }

    public boolean isSpawned() {
        return f_19804_.m_135370_(SPAWNED);
    }

    public void setSpawned(boolean value) {
        f_19804_.m_135381_(SPAWNED, value);
    }

    public int getRemoveTime() {
        return f_19804_.m_135370_(REMOVE_TIME);
    }

    public void setRemoveTime(int removeTime) {
        f_19804_.m_135381_(REMOVE_TIME, removeTime);
    }

    @Override
    public float m_6100_() {
        return 0.6F;
    }

    @Override
    protected SoundEvent m_7515_() {
        return SoundEvents.f_11919_;
    }

    @Override
    protected @NotNull SoundEvent m_7975_(@NotNull DamageSource source) {
        return SoundEvents.f_11921_;
    }

    @Override
    protected @NotNull SoundEvent m_5592_() {
        return SoundEvents.f_11920_;
    }

    @Override
    public boolean m_20068_() {
        return true;
    }

    @Override
    protected void m_6153_() {
        super.m_6153_();
        // Runs on the single tick f_20919_ equals 20. The shake (12, 15) is stronger than a
        // fireball's (3, 10), and the strength-8 explosion is made only when f_46443_ is false.
        if (this.f_20919_ == 20) {
            MiscUtil.startShake(m_9236_(), m_20185_(), m_20186_(), m_20189_(), 32, 12, 15);
            if (!m_9236_().f_46443_) {
                m_9236_().m_254849_(this, m_20185_(), m_20186_(), m_20189_(), 8, Level.ExplosionInteraction.MOB);
            }
            m_9236_().m_7106_(HBParticle.RIPPLE.get(), m_20185_(), m_20186_(), m_20189_(), 0, 0, 0);
        }
    }

    /**
     * Calling this again restarts the countdown at 20.
     */
    public void remove() {
        this.setRemoveTime(20);
    }
}
