/*
 * Defines a boss monster with a red boss bar, a single shoot attack and a synced bullet count that
 * starts at 20 and is saved to the tag. Each AI step refreshes the bar from the ratio of
 * m_21223_() to m_21233_(). Under the guard conditions, after a long spell without a target, it
 * restores 5f at a time. When the synced attacking flag turns true the shoot animation restarts;
 * the idle animation loops otherwise. Players passed to m_6457_ and m_6452_ are forwarded to the
 * boss event.
 */
package cybetro.hadean.breathe.entity;

import java.util.List;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.tags.DamageTypeTags;
import net.minecraft.world.BossEvent;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.MobType;
import net.minecraft.world.entity.SpawnGroupData;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.FloatGoal;
import net.minecraft.world.entity.ai.goal.LookAtPlayerGoal;
import net.minecraft.world.entity.ai.goal.target.HurtByTargetGoal;
import net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.ServerLevelAccessor;
import net.minecraft.world.level.pathfinder.BlockPathTypes;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import cybetro.hadean.breathe.client.animation.HadeanBlasterEntityAnimation;
import cybetro.hadean.breathe.client.event.HEClientEvent;
import cybetro.hadean.breathe.entity.attack.hadean_blaster.ShootAttack;
import cybetro.hadean.breathe.entity.boss_event.HEServerBossEvent;
import cybetro.hadean.breathe.init.HBItem;
import cybetro.lib.animation.CybetroAnimation;
import cybetro.lib.entity.BossEntity;
import cybetro.lib.entity.IAttackEntity;
import cybetro.lib.entity.attack.AttackManager;
import cybetro.lib.entity.goal.EmptyMeleeAttackGoal;
import cybetro.lib.entity.goal.LookAtTargetGoal;
import cybetro.lib.platform.CybetroPlatform;

public class HadeanBlasterEntity extends BossEntity {
    public final CybetroAnimation IDLE = new CybetroAnimation(this, ResourceLocation.fromNamespaceAndPath("hadean_breathe", "hadean_blaster_idle"));
    public final CybetroAnimation SHOOT = new CybetroAnimation(this, ResourceLocation.fromNamespaceAndPath("hadean_breathe", "hadean_blaster_shoot"));
    /**
     * Boss bar drawn red. It is refreshed in m_8107_, and its id is set again from m_20148_() on
     * each load.
     */
    private final HEServerBossEvent bossEvent = new HEServerBossEvent(this, BossEvent.BossBarColor.RED, true);
    private final AttackManager<HadeanBlasterEntity> attackManager = new AttackManager<>(this, List.of(new ShootAttack()));
    /**
     * Counts AI steps without a target, up to 600. It goes back to 0 whenever a target exists and
     * is not saved, so a reload restarts the wait.
     */
    private int waitTick = 0;
    /**
     * Synced bullet count; m_8097_ starts it at 20 and it is stored under BulletCount.
     */
    public static final EntityDataAccessor<Integer> BULLET_COUNT = SynchedEntityData.m_135353_(HadeanBlasterEntity.class, EntityDataSerializers.f_135028_);

    public HadeanBlasterEntity(EntityType<? extends Monster> type, Level level) {
        super(type, level);

        // Added to HEClientEvent.BOSSES only when the level's f_46443_ flag is set. The animation
        // definitions below use the separate CybetroPlatform check.
        if (level.f_46443_) {
            HEClientEvent.BOSSES.add(this);
        }

        if (CybetroPlatform.INSTANCE.isClientSide()) {
            IDLE.setDefinition(HadeanBlasterEntityAnimation.IDLE);
            SHOOT.setDefinition(HadeanBlasterEntityAnimation.SHOOT);
        }

        // Water and both powder snow types get -1.0F, while rails, lava and fire get the same
        // weights as the other entities here.
        this.m_21441_(BlockPathTypes.UNPASSABLE_RAIL, 0.0F);
        this.m_21441_(BlockPathTypes.WATER, -1.0F);
        this.m_21441_(BlockPathTypes.POWDER_SNOW, -1.0F);
        this.m_21441_(BlockPathTypes.DANGER_POWDER_SNOW, -1.0F);
        this.m_21441_(BlockPathTypes.LAVA, 8.0F);
        this.m_21441_(BlockPathTypes.DANGER_FIRE, 0.0F);
        this.m_21441_(BlockPathTypes.DAMAGE_FIRE, 0.0F);
    }

    @Override
    protected void m_8097_() {
        super.m_8097_();
        this.f_19804_.m_135372_(BULLET_COUNT, 20);
    }

    public static AttributeSupplier.Builder createAttributes() {
        // Builds on Monster.m_33035_() and overrides six attributes with fixed values.
        return Monster.m_33035_()
                .m_22268_(Attributes.f_22276_, 250.0d)
                .m_22268_(Attributes.f_22281_, 7.0D)
                .m_22268_(Attributes.f_22284_, 16.0D)
                .m_22268_(Attributes.f_22279_, 0.35D)
                .m_22268_(Attributes.f_22277_, 1024.0D)
                .m_22268_(Attributes.f_22278_, 1.0D);
    }

    @Override
    protected void m_8099_() {
        this.f_21345_.m_25352_(0, new FloatGoal(this));
        this.f_21345_.m_25352_(1, new EmptyMeleeAttackGoal(this, 1.0, false));
        this.f_21345_.m_25352_(2, new LookAtTargetGoal(this));
        this.f_21345_.m_25352_(3, new LookAtPlayerGoal(this, Mob.class, 8.0F));
        this.f_21346_.m_25352_(0, new HurtByTargetGoal(this));
        this.f_21346_.m_25352_(1, new NearestAttackableTargetGoal<>(this, Player.class, false));
        // The third target goal accepts any Mob except a HadeanEnforcerEntity, and ranks after the
        // hurt-by goal and the nearest Player.
        this.f_21346_.m_25352_(2, new NearestAttackableTargetGoal<>(this, Mob.class, false, entity -> !(entity instanceof HadeanEnforcerEntity)));
    }

    @Override
    public @NotNull MobType m_6336_() {
        return MobType.f_21641_;
    }

    @Override
    public void m_8119_() {
        super.m_8119_();
        this.playAnimationIfStopped(this, IDLE);
    }

    @Override
    public void m_8107_() {
        super.m_8107_();
        // Runs on every step, before the guard, so the bar follows the ratio even when healing is
        // skipped. For example, 125 over 250 gives 0.5.
        this.bossEvent.m_142711_(this.m_21223_() / this.m_21233_());
        if (!this.m_9236_().f_46443_ && !this.m_21525_() && this.m_6084_()) {
            if (this.m_5448_() != null) {
                this.waitTick = 0;
            } else {
                // heal slowly after a long time without a target
                if (this.waitTick < 600) {
                    this.waitTick++;
                } else if (this.f_19797_ % 20 == 0) {
                    this.m_5634_(5f);
                }
            }
        }
    }

    @Override
    public void updatePhase() {
    }

    @Override
    public void spawn() {
    }

    @Override
    public boolean hasSpawnProcess() {
        return false;
    }

    @Override
    public void selectAttackType() {
    }

    @Override
    public AttackManager<? extends IAttackEntity> getAttackManager() {
        return attackManager;
    }

    @Override
    public void m_7350_(EntityDataAccessor<?> key) {
        // Stops SHOOT before playing it again, so each time the attacking flag turns true the
        // animation is restarted rather than left running.
        if (key.equals(ATTACKING) && this.isAttacking()) {
            this.stopAllAnimStates();
            switch (this.getAttackType()) {
                case ShootAttack.ID -> this.playAnimation(this, SHOOT);
            }
        }
        // This passes the key on to the superclass so its own synced-data
        // handling still runs.
        super.m_7350_(key);
    }

    private void stopAllAnimStates() {
        this.stopAnimation(this, SHOOT);
    }

    @Override
    public void m_6457_(@NotNull ServerPlayer player) {
        // Forwards the player to bossEvent after the superclass has run: through m_6543_ here and
        // through m_6539_ in m_6452_.
        super.m_6457_(player);
        this.bossEvent.m_6543_(player);
    }

    @Override
    public void m_6452_(@NotNull ServerPlayer player) {
        super.m_6452_(player);
        this.bossEvent.m_6539_(player);
    }

    @Override
    public void m_7380_(@NotNull CompoundTag tag) {
        super.m_7380_(tag);
        tag.m_128405_("BulletCount", this.getBulletCount());
    }

    @Override
    public void m_7378_(@NotNull CompoundTag tag) {
        super.m_7378_(tag);
        // Done after the superclass load, so the boss event takes the value m_20148_() returns
        // once the tag has been read.
        this.bossEvent.setId(this.m_20148_());
        // Applied only when the key is present, so a tag without it keeps the starting 20.
        if (tag.m_128441_("BulletCount")) {
            this.setBulletCount(tag.m_128451_("BulletCount"));
        }
    }

    @Override
    public boolean m_6469_(DamageSource damageSource, float amount) {
        // Any of the four tags makes it return false. Because && short-circuits, super.m_6469_
        // runs only when none of them match.
        return !damageSource.m_269533_(DamageTypeTags.f_268549_) && !damageSource.m_269533_(DamageTypeTags.f_268745_) && !damageSource.m_269533_(DamageTypeTags.f_268415_) && !damageSource.m_269533_(DamageTypeTags.f_268524_) && super.m_6469_(damageSource, amount);
    }

    @Nullable
    @Override
    public SpawnGroupData m_6518_(ServerLevelAccessor levelAccessor, DifficultyInstance instance, MobSpawnType spawnType, @Nullable SpawnGroupData groupData, @Nullable CompoundTag tag) {
        // Puts a new FURY stack in the main hand before the superclass spawn setup runs.
        this.m_8061_(EquipmentSlot.MAINHAND, HBItem.FURY.get().m_7968_());
        return super.m_6518_(levelAccessor, instance, spawnType, groupData, tag);
    }

    public int getBulletCount() {
        return this.f_19804_.m_135370_(BULLET_COUNT);
    }

    public void setBulletCount(int bulletCount) {
        this.f_19804_.m_135381_(BULLET_COUNT, bulletCount);
    }

    @Override
    public int getDamageTime() {
        return 25;
    }

    @Override
    public float getDamageMap() {
        return 12f;
    }
}
