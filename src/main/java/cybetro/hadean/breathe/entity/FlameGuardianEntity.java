/*
 * Defines a greatsword-carrying monster that starts dormant and wakes the first time a player
 * interacts with it. Dormancy is kept in synced entity data, so every tick either side can choose
 * between the dormant and idle looping animations. The awakening countdown lives in plain fields
 * and is saved to the tag with the dormancy flag. Attacks come from an AttackManager holding three
 * attack objects. When the synced attacking flag turns true, the other attack animations are
 * stopped and the one matching the stored attack type plays. While dormant it refuses all damage
 * except sources with one tag.
 */
package cybetro.hadean.breathe.entity;

import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.tags.DamageTypeTags;
import net.minecraft.util.Mth;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobSpawnType;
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
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.pathfinder.BlockPathTypes;
import net.minecraft.world.phys.Vec3;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import cybetro.hadean.breathe.client.animation.FlameGuardianEntityAnimation;
import cybetro.hadean.breathe.entity.attack.flame_guardian.HeavyAttack;
import cybetro.hadean.breathe.entity.attack.flame_guardian.StepAttack;
import cybetro.hadean.breathe.entity.attack.flame_guardian.SweepAttack;
import cybetro.hadean.breathe.init.HBItem;
import cybetro.lib.animation.CybetroAnimation;
import cybetro.lib.entity.AbstractAttackEntity;
import cybetro.lib.entity.IAttackEntity;
import cybetro.lib.entity.attack.AttackManager;
import cybetro.lib.entity.goal.EmptyMeleeAttackGoal;
import cybetro.lib.entity.goal.LookAtTargetGoal;
import cybetro.lib.platform.CybetroPlatform;
import cybetro.lib.util.MiscUtil;

public class FlameGuardianEntity extends AbstractAttackEntity {
    /**
     * Synced flag read by isDormancy and written by setDormancy. m_8097_ gives it a starting value
     * of true, so a new guardian is dormant until woken.
     */
    public static final EntityDataAccessor<Boolean> IS_DORMANCY = SynchedEntityData.m_135353_(FlameGuardianEntity.class, EntityDataSerializers.f_135035_);
    /**
     * Definitions are attached to these animations only on the client side, in the constructor.
     * m_8119_ and m_7350_ play and stop them by field.
     */
    public final CybetroAnimation IDLE = new CybetroAnimation(this, ResourceLocation.fromNamespaceAndPath("hadean_breathe", "flame_guardian_idle"));
    public final CybetroAnimation DORMANCY = new CybetroAnimation(this, ResourceLocation.fromNamespaceAndPath("hadean_breathe", "flame_guardian_dormancy"));
    public final CybetroAnimation AWAKENING = new CybetroAnimation(this, ResourceLocation.fromNamespaceAndPath("hadean_breathe", "flame_guardian_awakening"));
    public final CybetroAnimation HEAVY_ATTACK = new CybetroAnimation(this, ResourceLocation.fromNamespaceAndPath("hadean_breathe", "flame_guardian_attack"));
    public final CybetroAnimation SWEEP = new CybetroAnimation(this, ResourceLocation.fromNamespaceAndPath("hadean_breathe", "flame_guardian_sweep"));
    public final CybetroAnimation STEP = new CybetroAnimation(this, ResourceLocation.fromNamespaceAndPath("hadean_breathe", "flame_guardian_step"));

    /**
     * Holds the three attacks in the order heavy, sweep, step. getAttackManager hands it to the
     * shared attack logic.
     */
    private final AttackManager<FlameGuardianEntity> attackManager = new AttackManager<>(this, List.of(new HeavyAttack(), new SweepAttack(), new StepAttack()));

    /**
     * Counts ticks since waking began. m_8119_ increments it only while isAwakening is set, and
     * clears both flag and counter when it reaches 20.
     */
    public int awakeningTick = 0;
    public boolean isAwakening = false;

    public FlameGuardianEntity(EntityType<? extends Monster> entityType, Level level) {
        super(entityType, level);

        // The animation definitions come from the client animation class, so they are set only
        // when CybetroPlatform reports the client side.
        if (CybetroPlatform.INSTANCE.isClientSide()){
            IDLE.setDefinition(FlameGuardianEntityAnimation.IDLE);
            DORMANCY.setDefinition(FlameGuardianEntityAnimation.DORMANCY);
            AWAKENING.setDefinition(FlameGuardianEntityAnimation.AWAKENING);
            HEAVY_ATTACK.setDefinition(FlameGuardianEntityAnimation.HEAVY_ATTACK);
            SWEEP.setDefinition(FlameGuardianEntityAnimation.SWEEP);
            STEP.setDefinition(FlameGuardianEntityAnimation.STEP);
        }

        // Pathing weights by block path type: rails and both fire types get 0.0F and lava gets
        // 8.0F. These are the same lava and fire values the other two entities here use.
        this.m_21441_(BlockPathTypes.UNPASSABLE_RAIL, 0.0F);
        this.m_21441_(BlockPathTypes.LAVA, 8.0F);
        this.m_21441_(BlockPathTypes.DANGER_FIRE, 0.0F);
        this.m_21441_(BlockPathTypes.DAMAGE_FIRE, 0.0F);
    }

    @Override
    protected void m_8097_() {
        super.m_8097_();
        // Starting value true is what makes a freshly created guardian dormant.
        this.f_19804_.m_135372_(IS_DORMANCY, true);
    }

    @Override
    public void m_7380_(@NotNull CompoundTag tag) {
        super.m_7380_(tag);
        // Dormancy is saved together with the awakening state, so a reload neither wakes a dormant
        // guardian nor drops a countdown in progress.
        tag.m_128379_("IsDormancy",this.isDormancy());
        tag.m_128379_("IsAwakening", this.isAwakening);
        tag.m_128405_("AwakeningTick", this.awakeningTick);
    }

    @Override
    public void m_7378_(@NotNull CompoundTag tag) {
        super.m_7378_(tag);
        // Applied only when the key is present, so a tag without it leaves the starting value
        // true.
        if (tag.m_128441_("IsDormancy")) {
            this.setDormancy(tag.m_128471_("IsDormancy"));
        }
        // A guardian saved while awakening finishes waking after the load.
        this.isAwakening = tag.m_128471_("IsAwakening");
        // Read without a presence check. A stored value of 20 or more triggers the reset in
        // m_8119_ on the first tick, even if IsAwakening was false.
        this.awakeningTick = tag.m_128451_("AwakeningTick");
    }

    @Override
    public void m_8119_() {
        super.m_8119_();

        //如果在休眠中就播放DORMANCY，否则就播放IDLE
        if (this.isDormancy()) {
            this.playAnimationIfStopped(this, DORMANCY);
        } else {
            this.playAnimationIfStopped(this, IDLE);
        }

        //觉醒时tick计数
        if (this.isAwakening) {
            this.awakeningTick++;
        }
        //tick计数达20tick时重置AWAKENING
        if (this.awakeningTick >= 20) {
            // Ends the awakening. It sets m_20256_ to Vec3.f_82478_, undoes the m_21557_(true)
            // made in m_6518_ and resets the counter. Example: woken with the counter at 0, it
            // reaches 20 on the twentieth tick and this block runs once.
            this.m_20256_(Vec3.f_82478_);
            this.m_21557_(false);
            this.isAwakening = false;
            this.awakeningTick = 0;
        }
    }

    @Override
    protected @NotNull InteractionResult m_6071_(@NotNull Player player, @NotNull InteractionHand hand) {
        // Only an interaction while dormant acts here. It sends the two animation packets for
        // DORMANCY and AWAKENING, starts the countdown, clears dormancy and plays a sound. Every
        // interaction, this one included, still returns the superclass result.
        if (this.isDormancy()) {
            MiscUtil.sendAnimationPacket(this.m_9236_(), 2, this.m_19879_(), this.DORMANCY.getId());
            MiscUtil.sendAnimationPacket(this.m_9236_(), 0, this.m_19879_(), this.AWAKENING.getId());
            this.isAwakening = true;
            this.setDormancy(false);
            this.m_216990_(SoundEvents.f_11880_);
        }
        return super.m_6071_(player, hand);
    }

    @Override
    protected boolean m_8028_() {
        // Returns false while dormant and true once awake, following the synced flag.
        return !this.isDormancy();
    }

    @Override
    public void m_7350_(EntityDataAccessor<?> key) {
        // Runs for every synced value change, but only the attacking flag turning true starts an
        // attack animation. All three are stopped first so an earlier attack's animation does not
        // overlap. A type that matches none of the three IDs plays nothing.
        if(key.equals(ATTACKING) && this.isAttacking()) {
            this.stopAllAnimStates();
            switch (this.getAttackType()) {
                case HeavyAttack.ID -> this.playAnimation(this, HEAVY_ATTACK);
                case SweepAttack.ID -> this.playAnimation(this, SWEEP);
                case StepAttack.ID -> this.playAnimation(this, STEP);
            }
        }
        super.m_7350_(key);
    }

    /**
     * Stops only the attack animations; IDLE and DORMANCY are handled by m_8119_.
     */
    private void stopAllAnimStates() {
        this.stopAnimation(this, HEAVY_ATTACK);
        this.stopAnimation(this, SWEEP);
        this.stopAnimation(this, STEP);
    }

    @Override
    protected @NotNull SoundEvent m_7975_(@NotNull DamageSource source) {
        return SoundEvents.f_12008_;
    }

    @Override
    protected @NotNull SoundEvent m_5592_() {
        return SoundEvents.f_12059_;
    }

    @Override
    protected void m_7355_(@NotNull BlockPos pos, @NotNull BlockState state) {
        super.m_7355_(pos, state);
        // Plays f_12009_ at 0.5F with a value drawn from this entity's random between 0.7F and
        // 0.9F. It then starts a shake centred on the guardian's current coordinates.
        this.m_5496_(SoundEvents.f_12009_, 0.5F, Mth.m_216267_(this.m_217043_(),0.7F,0.9F));
        MiscUtil.startShake(this.m_9236_(), this.m_20185_(), this.m_20186_(), this.m_20189_(), 32.0, 1.0F, 5);
    }

    public static AttributeSupplier.Builder createAttributes() {
        // Builds on Monster.m_21552_() and overrides five attributes with fixed values.
        return Monster.m_21552_()
                .m_22268_(Attributes.f_22276_, 120.0)
                .m_22268_(Attributes.f_22279_, 0.25)
                .m_22268_(Attributes.f_22278_, 1.0)
                .m_22268_(Attributes.f_22284_, 10.0)
                .m_22268_(Attributes.f_22281_, 7.0);
    }

    @Override
    public boolean m_6469_(@NotNull DamageSource source, float amount) {
        // Order matters. The f_268738_ tag is checked first, so such damage lands even while
        // dormant. The f_268745_ tag is then always refused, and only after that does dormancy
        // block everything else.
        if (source.m_269533_(DamageTypeTags.f_268738_)){
            return super.m_6469_(source, amount);
        }
        if (source.m_269533_(DamageTypeTags.f_268745_)){
            return false;
        }
        if (this.isDormancy()) {
            return false;
        }
        return super.m_6469_(source, amount);
    }

    @Override
    public boolean m_6785_(double distance) {
        // Always false, whatever the distance.
        return false;
    }

    @Override
    protected void m_8099_() {
        // Lower numbers take precedence: floating, then the melee goal, then facing the target,
        // then looking at Mobs within 8.0F. Targets are chosen first from whatever hurt it, then
        // from the nearest Player.
        this.f_21345_.m_25352_(0, new FloatGoal(this));
        this.f_21345_.m_25352_(1, new EmptyMeleeAttackGoal(this, 1.0, false));
        this.f_21345_.m_25352_(2, new LookAtTargetGoal(this));
        this.f_21345_.m_25352_(3, new LookAtPlayerGoal(this, Mob.class, 8.0F));
        this.f_21346_.m_25352_(0, new HurtByTargetGoal(this));
        this.f_21346_.m_25352_(1, new NearestAttackableTargetGoal<>(this, Player.class, false));
    }

    @Override
    public void selectAttackType() {
        // Draws the type with f_19796_.m_188503_(3). m_7350_ turns it into an animation only when
        // it equals one of the three attack IDs.
        this.setAttackType(this.f_19796_.m_188503_(3));
    }

    @Override
    public AttackManager<? extends IAttackEntity> getAttackManager() {
        return attackManager;
    }

    @Nullable
    public SpawnGroupData m_6518_(@NotNull ServerLevelAccessor pLevel, @NotNull DifficultyInstance pDifficulty, @NotNull MobSpawnType pReason, @Nullable SpawnGroupData pSpawnData, @Nullable CompoundTag pDataTag) {
        // Sets m_21557_(true), which the awakening reset in m_8119_ later turns off. It puts a new
        // greatsword stack in the main hand and returns the incoming group data unchanged.
        this.m_21557_(true);
        this.m_21008_(InteractionHand.MAIN_HAND, HBItem.GUARDIAN_GREATSWORD.get().m_7968_());
        return pSpawnData;
    }

    public boolean isDormancy() {
        return this.f_19804_.m_135370_(IS_DORMANCY);
    }

    public void setDormancy(boolean dormancy) {
        this.f_19804_.m_135381_(IS_DORMANCY, dormancy);
    }
}
