/*
 * Runs a two-phase boss mob whose per-tick logic, damage handling and animation switching all key
 * off a shared attack type, attack tick and phase value. The inherited tick drives scripted
 * timelines from plain counters: a spawn intro counted by spawnTick, a phase change counted by
 * phaseTick, and a death sequence counted by f_20919_. Attack choice happens in two places:
 * selectAttackType draws weighted random picks per phase, and the m_8107_ override forces sprint,
 * shoot, throw or charge from the target's height and distance. When the synched ATTACKING flag
 * turns on, m_7350_ swaps in the animation for the chosen attack type. During the block window,
 * hits from the front are turned away, and in phase 2 part of the damage goes back to the
 * attacker.
 */
package cybetro.hadean.breathe.entity;

import java.util.List;

import net.minecraft.ChatFormatting;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.tags.DamageTypeTags;
import net.minecraft.util.Mth;
import net.minecraft.world.BossEvent;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobType;
import net.minecraft.world.entity.PowerableMob;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.FloatGoal;
import net.minecraft.world.entity.ai.goal.LookAtPlayerGoal;
import net.minecraft.world.entity.ai.goal.target.HurtByTargetGoal;
import net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.pathfinder.BlockPathTypes;
import net.minecraft.world.phys.Vec3;

import org.jetbrains.annotations.NotNull;

import cybetro.hadean.breathe.HBConfig;
import cybetro.hadean.breathe.block.EnforcerTreasureChestBlock;
import cybetro.hadean.breathe.block.entity.EnforcerTreasureChestBlockEntity;
import cybetro.hadean.breathe.client.animation.HadeanEnforcerEntityAnimation;
import cybetro.hadean.breathe.client.event.HEClientEvent;
import cybetro.hadean.breathe.client.particle.AttackParticle;
import cybetro.hadean.breathe.entity.attack.hadean_enforcer.BarrageAttack;
import cybetro.hadean.breathe.entity.attack.hadean_enforcer.BlockAttack;
import cybetro.hadean.breathe.entity.attack.hadean_enforcer.ChargeAttack;
import cybetro.hadean.breathe.entity.attack.hadean_enforcer.ComboAttack;
import cybetro.hadean.breathe.entity.attack.hadean_enforcer.DodgeAttack;
import cybetro.hadean.breathe.entity.attack.hadean_enforcer.FistAttack;
import cybetro.hadean.breathe.entity.attack.hadean_enforcer.KickAttack;
import cybetro.hadean.breathe.entity.attack.hadean_enforcer.ShootAttack;
import cybetro.hadean.breathe.entity.attack.hadean_enforcer.SlashAttack;
import cybetro.hadean.breathe.entity.attack.hadean_enforcer.SpinAttack;
import cybetro.hadean.breathe.entity.attack.hadean_enforcer.SprintAttack;
import cybetro.hadean.breathe.entity.attack.hadean_enforcer.SprintPhase2Attack;
import cybetro.hadean.breathe.entity.attack.hadean_enforcer.SummonAttack;
import cybetro.hadean.breathe.entity.attack.hadean_enforcer.SweepAttack;
import cybetro.hadean.breathe.entity.attack.hadean_enforcer.ThrowAttack;
import cybetro.hadean.breathe.entity.attack.hadean_enforcer.UppercutAttack;
import cybetro.hadean.breathe.entity.boss_event.HEServerBossEvent;
import cybetro.hadean.breathe.init.HBBlock;
import cybetro.hadean.breathe.init.HBEntity;
import cybetro.hadean.breathe.init.HBItem;
import cybetro.hadean.breathe.init.HBParticle;
import cybetro.lib.animation.CybetroAnimation;
import cybetro.lib.entity.AbstractAttackEntity;
import cybetro.lib.entity.BossEntity;
import cybetro.lib.entity.attack.AttackManager;
import cybetro.lib.entity.goal.EmptyMeleeAttackGoal;
import cybetro.lib.entity.goal.LookAtTargetGoal;
import cybetro.lib.platform.CybetroPlatform;
import cybetro.lib.util.EntityUtil;
import cybetro.lib.util.MiscUtil;

public class HadeanEnforcerEntity extends BossEntity implements PowerableMob {

    /**
     * Each animation handle is bound to this entity and a namespaced id on both sides; its
     * playable definition is attached only on the client, in the constructor.
     */
    public final CybetroAnimation IDLE = new CybetroAnimation(this, ResourceLocation.fromNamespaceAndPath("hadean_breathe", "hadean_enforcer_idle"));
    public final CybetroAnimation FIST = new CybetroAnimation(this, ResourceLocation.fromNamespaceAndPath("hadean_breathe", "hadean_enforcer_fist"));
    public final CybetroAnimation KICK = new CybetroAnimation(this, ResourceLocation.fromNamespaceAndPath("hadean_breathe", "hadean_enforcer_kick"));
    public final CybetroAnimation SPRINT = new CybetroAnimation(this, ResourceLocation.fromNamespaceAndPath("hadean_breathe", "hadean_enforcer_sprint"));
    public final CybetroAnimation DODGE = new CybetroAnimation(this, ResourceLocation.fromNamespaceAndPath("hadean_breathe", "hadean_enforcer_dodge"));
    public final CybetroAnimation BARRAGE = new CybetroAnimation(this, ResourceLocation.fromNamespaceAndPath("hadean_breathe", "hadean_enforcer_barrage"));
    public final CybetroAnimation SWEEP = new CybetroAnimation(this, ResourceLocation.fromNamespaceAndPath("hadean_breathe", "hadean_enforcer_sweep"));
    public final CybetroAnimation SPRINT_PHASE_2 = new CybetroAnimation(this, ResourceLocation.fromNamespaceAndPath("hadean_breathe", "hadean_enforcer_sprint_phase_2"));
    public final CybetroAnimation UPPERCUT = new CybetroAnimation(this, ResourceLocation.fromNamespaceAndPath("hadean_breathe", "hadean_enforcer_uppercut"));
    public final CybetroAnimation COMBO = new CybetroAnimation(this, ResourceLocation.fromNamespaceAndPath("hadean_breathe", "hadean_enforcer_combo1"));
    public final CybetroAnimation BLOCK = new CybetroAnimation(this, ResourceLocation.fromNamespaceAndPath("hadean_breathe", "hadean_enforcer_block"));
    public final CybetroAnimation BLOCK_HURT = new CybetroAnimation(this, ResourceLocation.fromNamespaceAndPath("hadean_breathe", "hadean_enforcer_block_hurt"));
    public final CybetroAnimation SWORD_BLOCK = new CybetroAnimation(this, ResourceLocation.fromNamespaceAndPath("hadean_breathe", "hadean_enforcer_sword_block"));
    public final CybetroAnimation THROW = new CybetroAnimation(this, ResourceLocation.fromNamespaceAndPath("hadean_breathe", "hadean_enforcer_throw"));
    public final CybetroAnimation CHARGE = new CybetroAnimation(this, ResourceLocation.fromNamespaceAndPath("hadean_breathe", "hadean_enforcer_charge"));
    public final CybetroAnimation SLASH = new CybetroAnimation(this, ResourceLocation.fromNamespaceAndPath("hadean_breathe", "hadean_enforcer_slash"));
    public final CybetroAnimation SHOOT = new CybetroAnimation(this, ResourceLocation.fromNamespaceAndPath("hadean_breathe", "hadean_enforcer_shoot"));
    public final CybetroAnimation SUMMON = new CybetroAnimation(this, ResourceLocation.fromNamespaceAndPath("hadean_breathe", "hadean_enforcer_summon"));
    public final CybetroAnimation SPIN = new CybetroAnimation(this, ResourceLocation.fromNamespaceAndPath("hadean_breathe", "hadean_enforcer_spin"));
    public final CybetroAnimation STOP = new CybetroAnimation(this, ResourceLocation.fromNamespaceAndPath("hadean_breathe", "hadean_enforcer_stop"));
    public final CybetroAnimation PHASE = new CybetroAnimation(this, ResourceLocation.fromNamespaceAndPath("hadean_breathe", "hadean_enforcer_phase"));
    public final CybetroAnimation SPAWN = new CybetroAnimation(this, ResourceLocation.fromNamespaceAndPath("hadean_breathe", "hadean_enforcer_spawn"));
    public final CybetroAnimation DEATH = new CybetroAnimation(this, ResourceLocation.fromNamespaceAndPath("hadean_breathe", "hadean_enforcer_death"));

    /**
     * Boss bar whose progress m_8107_ refreshes on every call; players join and leave it through
     * the m_6457_ and m_6452_ overrides.
     */
    private final HEServerBossEvent bossEvent = new HEServerBossEvent(this, BossEvent.BossBarColor.RED, true);
    /**
     * Holds all 16 attack implementations, and getAttackManager hands out this single instance.
     */
    private final AttackManager<HadeanEnforcerEntity> attackManager = new AttackManager<>(this, List.of(
            new FistAttack(),
            new KickAttack(),
            new SprintAttack(),
            new DodgeAttack(),
            new BarrageAttack(),
            new SweepAttack(),
            new SprintPhase2Attack(),
            new UppercutAttack(),
            new ComboAttack(),
            new BlockAttack(),
            new ThrowAttack(),
            new ChargeAttack(),
            new SlashAttack(),
            new ShootAttack(),
            new SummonAttack(),
            new SpinAttack()
    ));
    /**
     * Counts calls made while there is no target, capped at 600; it is reset to 0 as soon as a
     * target exists.
     */
    private int waitTick = 0;

    /**
     * Synched boolean flag, registered with a default of false in m_8097_ and set through the
     * two-argument constructor or setHasSpawnProcess.
     */
    public static final EntityDataAccessor<Boolean> HAS_SPAWN_PROCESS = SynchedEntityData.m_135353_(HadeanEnforcerEntity.class, EntityDataSerializers.f_135035_);

    /**
     * Registers client-side instances in HEClientEvent.BOSSES when the level's f_46443_ flag is
     * set, and attaches animation definitions only when CybetroPlatform reports the client side.
     * On the server, the CybetroAnimation handles therefore exist with ids but no definitions.
     */
    public HadeanEnforcerEntity(EntityType<? extends Monster> type, Level level) {
        super(type, level);
        if (level.f_46443_) HEClientEvent.BOSSES.add(this);
        if (CybetroPlatform.INSTANCE.isClientSide()) {
            this.IDLE.setDefinition(HadeanEnforcerEntityAnimation.IDLE);
            this.FIST.setDefinition(HadeanEnforcerEntityAnimation.FIST);
            this.KICK.setDefinition(HadeanEnforcerEntityAnimation.KICK);
            this.SPRINT.setDefinition(HadeanEnforcerEntityAnimation.SPRINT);
            this.DODGE.setDefinition(HadeanEnforcerEntityAnimation.DODGE);
            this.BARRAGE.setDefinition(HadeanEnforcerEntityAnimation.BARRAGE);
            this.SWEEP.setDefinition(HadeanEnforcerEntityAnimation.SWEEP);
            this.SPRINT_PHASE_2.setDefinition(HadeanEnforcerEntityAnimation.PHASE2SPRINT);
            this.UPPERCUT.setDefinition(HadeanEnforcerEntityAnimation.UPPERCUT);
            this.COMBO.setDefinition(HadeanEnforcerEntityAnimation.IDLE);
            this.BLOCK.setDefinition(HadeanEnforcerEntityAnimation.BLOCK);
            this.BLOCK_HURT.setDefinition(HadeanEnforcerEntityAnimation.BLOCKHURT);
            this.SWORD_BLOCK.setDefinition(HadeanEnforcerEntityAnimation.SWORDBLOCK);
            this.THROW.setDefinition(HadeanEnforcerEntityAnimation.THROW);
            this.CHARGE.setDefinition(HadeanEnforcerEntityAnimation.CHARGE);
            this.SLASH.setDefinition(HadeanEnforcerEntityAnimation.SLASH);
            this.SHOOT.setDefinition(HadeanEnforcerEntityAnimation.SHOOT);
            this.SUMMON.setDefinition(HadeanEnforcerEntityAnimation.SUMMON);
            this.SPIN.setDefinition(HadeanEnforcerEntityAnimation.SPIN);
            this.STOP.setDefinition(HadeanEnforcerEntityAnimation.STOP);
            this.PHASE.setDefinition(HadeanEnforcerEntityAnimation.PHASE2);
            this.SPAWN.setDefinition(HadeanEnforcerEntityAnimation.SPAWN);
            this.DEATH.setDefinition(HadeanEnforcerEntityAnimation.DEAD);
        }
        // Sets a value per BlockPathTypes entry: 0 for UNPASSABLE_RAIL and both fire types, -1 for
        // WATER and both powder snow types, and 8 for LAVA.
        this.m_21441_(BlockPathTypes.UNPASSABLE_RAIL, 0.0F);
        this.m_21441_(BlockPathTypes.WATER, -1.0F);
        this.m_21441_(BlockPathTypes.POWDER_SNOW, -1.0F);
        this.m_21441_(BlockPathTypes.DANGER_POWDER_SNOW, -1.0F);
        this.m_21441_(BlockPathTypes.LAVA, 8.0F);
        this.m_21441_(BlockPathTypes.DANGER_FIRE, 0.0F);
        this.m_21441_(BlockPathTypes.DAMAGE_FIRE, 0.0F);
    }

    /**
     * Uses the registered HADEAN_ENFORCER type, so callers only supply the level and whether the
     * spawn process flag starts on.
     */
    public HadeanEnforcerEntity(Level level, boolean hasSpawnProcess) {
        this(HBEntity.HADEAN_ENFORCER.get(), level);
        this.setHasSpawnProcess(hasSpawnProcess);
    }

    /**
     * Calls super first so inherited synched keys are registered before HAS_SPAWN_PROCESS is added
     * with its false default.
     */
    @Override
    protected void m_8097_() {
        super.m_8097_();
        this.f_19804_.m_135372_(HAS_SPAWN_PROCESS, false);
    }

    /**
     * Builds on the Monster base attribute set and overrides six attributes with fixed values, one
     * of them 250.
     */
    public static AttributeSupplier.Builder createAttributes() {
        return Monster.m_33035_()
                .m_22268_(Attributes.f_22276_, 250D)
                .m_22268_(Attributes.f_22281_, 10D)
                .m_22268_(Attributes.f_22284_, 16.0D)
                .m_22268_(Attributes.f_22279_, 0.35D)
                .m_22268_(Attributes.f_22277_, 1024D)
                .m_22268_(Attributes.f_22278_, 1D);
    }

    /**
     * FloatGoal has top priority in the first goal set. HurtByTargetGoal comes before player
     * targeting, which comes before targeting other mobs.
     */
    protected void m_8099_() {
        this.f_21345_.m_25352_(0, new FloatGoal(this));
        this.f_21345_.m_25352_(1, new EmptyMeleeAttackGoal(this, 1D, false));
        this.f_21345_.m_25352_(2, new LookAtTargetGoal(this));
        this.f_21345_.m_25352_(3, new LookAtPlayerGoal(this, Mob.class, 8.0F));
        this.f_21346_.m_25352_(0, new HurtByTargetGoal(this));
        this.f_21346_.m_25352_(1, new NearestAttackableTargetGoal<>(this, Player.class, false));
        // Mob targets exclude FlamedHuskEntity, FlameGuardianEntity and HadeanBlasterEntity, so
        // the boss never picks those as targets through this goal.
        this.f_21346_.m_25352_(2, new NearestAttackableTargetGoal<>(this, Mob.class, false, target -> !(target instanceof FlamedHuskEntity) && !(target instanceof FlameGuardianEntity) && !(target instanceof HadeanBlasterEntity)));
    }

    @NotNull
    public MobType m_6336_() {
        return MobType.f_21641_;
    }

    /**
     * After the inherited tick, IDLE is started only if it is not already playing, so it keeps
     * looping without being restarted every tick.
     */
    @Override
    public void m_8119_() {
        super.m_8119_();
        this.playAnimationIfStopped(this, this.IDLE);
    }

    /**
     * Runs on both sides, but the targeting and attack-forcing block below is limited to the
     * server and to a live entity that is not under m_21525_.
     */
    @Override
    public void m_8107_() {
        super.m_8107_();
        // Boss bar progress is the ratio m_21223_() / m_21233_(); for example, 125 of 250 gives
        // 0.5.
        this.bossEvent.m_142711_(this.m_21223_() / this.m_21233_());
        // In phase 2, outside an attack, a main hand matching Items.f_41852_ is refilled with a
        // fresh EMBER stack, which restores the weapon handed out at phaseTick 40.
        if (this.getPhase() == 2 && !this.isAttacking() && this.m_21205_().m_150930_(Items.f_41852_)) {
            this.m_21008_(InteractionHand.MAIN_HAND, HBItem.EMBER.get().m_7968_());
        }
        if (!this.m_9236_().f_46443_ && !this.m_21525_() && this.m_6084_()) {
            // With no target, waitTick climbs to 600 first; after that, m_5634_(5) runs once
            // whenever f_19797_ is a multiple of 20.
            if (this.m_5448_() == null) {
                if (this.waitTick < 600) this.waitTick++;
                else if (f_19797_ % 20 == 0) {
                    this.m_5634_(5);
                }
            } else {
                this.waitTick = 0;
                // Attack types are only forced here while no attack is running, so an ongoing
                // attack is never replaced mid-swing.
                if (!this.isAttacking()) {
                    // When the vertical gap to the target is under 3, only a far target triggers
                    // anything: at m_20280_ of 128 or more the boss sprints, using the phase 2
                    // variant in phase 2. Closer targets on the same level leave the choice to
                    // other code.
                    if (Math.abs(this.m_20186_() - this.m_5448_().m_20186_()) < 3) {
                        if (this.m_20280_(this.m_5448_()) >= 128) this.setAttackType(this.getPhase() == 2 ? SprintPhase2Attack.ID : SprintAttack.ID);
                    } else if (this.getPhase() == 1) this.setAttackType(ShootAttack.ID);
                    else {
                        // A target 3 or more blocks above or below gets ShootAttack in phase 1.
                        // Otherwise one draw splits 40% Throw, 20% Charge and 40% Shoot; for
                        // example, 0.5 falls in the Charge band (0.4, 0.6].
                        double random = this.f_19796_.m_188500_();
                        if (random <= 0.4) this.setAttackType(ThrowAttack.ID);
                        else if (random <= 0.6) this.setAttackType(ChargeAttack.ID);
                        else this.setAttackType(ShootAttack.ID);
                    }
                }
            }
        }
    }

    /**
     * Reacts only when ATTACKING changes to true. All attack animations are stopped first, so
     * exactly one attack animation plays, picked by the current attack type.
     */
    @Override
    public void m_7350_(EntityDataAccessor<?> key) {
        if (key.equals(ATTACKING) && this.isAttacking()) {
            this.stopAllAnimStates();
            switch (this.getAttackType()) {
                case FistAttack.ID -> this.playAnimation(this, this.FIST);
                case KickAttack.ID -> this.playAnimation(this, this.KICK);
                case SprintAttack.ID -> this.playAnimation(this, this.SPRINT);
                case DodgeAttack.ID -> this.playAnimation(this, this.DODGE);
                case BarrageAttack.ID -> this.playAnimation(this, this.BARRAGE);
                case SweepAttack.ID -> this.playAnimation(this, this.SWEEP);
                case SprintPhase2Attack.ID -> this.playAnimation(this, this.SPRINT_PHASE_2);
                case UppercutAttack.ID -> this.playAnimation(this, this.UPPERCUT);
                case ComboAttack.ID -> this.playAnimation(this, this.COMBO);
                // The block attack uses the sword pose in phase 2 and the bare-handed block in
                // phase 1.
                case BlockAttack.ID -> {
                    if (this.getPhase() == 2) this.playAnimation(this, this.SWORD_BLOCK);
                    else this.playAnimation(this, this.BLOCK);
                }
                case ThrowAttack.ID -> this.playAnimation(this, this.THROW);
                case ChargeAttack.ID -> this.playAnimation(this, this.CHARGE);
                case SlashAttack.ID -> this.playAnimation(this, this.SLASH);
                case ShootAttack.ID -> this.playAnimation(this, this.SHOOT);
                case SummonAttack.ID -> this.playAnimation(this, this.SUMMON);
                case SpinAttack.ID -> this.playAnimation(this, this.SPIN);
            }
        }
        // super runs after the animation switch for every key, so inherited handling of all
        // synched keys still happens.
        super.m_7350_(key);
    }

    /**
     * Stops only the 17 attack animations; IDLE, BLOCK_HURT, STOP, PHASE, SPAWN and DEATH are left
     * as they are.
     */
    private void stopAllAnimStates() {
        this.stopAnimation(this, this.FIST);
        this.stopAnimation(this, this.KICK);
        this.stopAnimation(this, this.SPRINT);
        this.stopAnimation(this, this.DODGE);
        this.stopAnimation(this, this.BARRAGE);
        this.stopAnimation(this, this.SWEEP);
        this.stopAnimation(this, this.SPRINT_PHASE_2);
        this.stopAnimation(this, this.UPPERCUT);
        this.stopAnimation(this, this.COMBO);
        this.stopAnimation(this, this.BLOCK);
        this.stopAnimation(this, this.SWORD_BLOCK);
        this.stopAnimation(this, this.THROW);
        this.stopAnimation(this, this.CHARGE);
        this.stopAnimation(this, this.SLASH);
        this.stopAnimation(this, this.SHOOT);
        this.stopAnimation(this, this.SUMMON);
        this.stopAnimation(this, this.SPIN);
    }

    /**
     * Along with the super call, hands the same player to bossEvent through m_6543_; the override
     * below pairs it with m_6539_.
     */
    @Override
    public void m_6457_(@NotNull ServerPlayer player) {
        super.m_6457_(player);
        this.bossEvent.m_6543_(player);
    }

    @Override
    public void m_6452_(@NotNull ServerPlayer player) {
        super.m_6452_(player);
        this.bossEvent.m_6539_(player);
    }

    /**
     * After the super load, the boss bar id is set to the value m_20148_() now returns, so the bar
     * stays tied to the loaded entity.
     */
    @Override
    public void m_7378_(@NotNull CompoundTag nbt) {
        super.m_7378_(nbt);
        this.bossEvent.setId(this.m_20148_());
    }

    /**
     * Starts when m_21223_() is at most half of m_21233_() (125 of 250, for example) and the boss
     * is spawned. Once running, updatePhase keeps the condition true whatever the health or phase,
     * until phaseTick reaches 120.
     */
    public void updatePhase() {
        // After the sequence ends, phase is 2 and updatePhase is false, so this guard never
        // restarts the transition.
        if ((this.m_21223_() <= this.m_21233_() / 2 || this.updatePhase) && (this.getPhase() != 2 || this.updatePhase) && this.isSpawned()) {
            // Only the first call sets up the sequence. phaseTick is zeroed here and then
            // incremented below in the same call, so the first counted step is 1.
            if (!this.updatePhase) {
                this.stopAllAnimStates();
                this.playAnimation(this, this.PHASE);
                this.phaseTick = 0;
                this.updatePhase = true;
            }
            // On every step, navigation is stopped, motion is zeroed and any attack is cancelled,
            // which keeps the boss still during the transition.
            this.m_21573_().m_26573_();
            this.m_20334_(0, 0, 0);
            this.setAttacking(false);
            this.setAttackTick(0);
            this.phaseTick++;
            // f_19802_ is reset to 20 on every server-side step for as long as the sequence lasts.
            if (!this.m_9236_().f_46443_) this.f_19802_ = 20;
            if (this.phaseTick == 12) this.m_216990_(SoundEvents.f_12557_);
            if (this.phaseTick == 40) {
                this.m_21008_(InteractionHand.MAIN_HAND, HBItem.EMBER.get().m_7968_());
                this.m_216990_(SoundEvents.f_11880_);
                MiscUtil.startShake(this.m_9236_(), this.m_20185_(), this.m_20186_(), this.m_20189_(), 32, 4, 10);
            }
            // The phase becomes 2 from step 45 onward. An attack type is chosen once at exactly
            // 45, so the first phase 2 pick happens mid-sequence.
            if (this.phaseTick >= 45) this.setPhase(2);
            if (this.phaseTick == 45) this.selectAttackType();
            if (this.phaseTick == 80) {
                this.m_216990_(SoundEvents.f_12563_);
                this.m_216990_(SoundEvents.f_12554_);
                MiscUtil.startShake(this.m_9236_(), this.m_20185_(), this.m_20186_(), this.m_20189_(), 32, 8, 20);
                // The three loops walk an 11x11x11 grid from -5 to 5. When neither i nor j is on
                // the boundary, k jumps from -5 to 5, so only the cube's surface is used: 1331 -
                // 729 = 602 particles. Each velocity is the jittered offset divided by about twice
                // its length, giving a burst of speed near 0.5; offsets are at least about 5 long,
                // so the divisor never nears zero.
                for (float i = -5.0F; i <= 5.0F; i += 1.0F) {
                    for (float j = -5.0F; j <= 5.0F; j += 1.0F) {
                        for (float k = -5.0F; k <= 5.0F; k += 1.0F) {
                            double dx = j + (this.f_19796_.m_188500_() - this.f_19796_.m_188500_()) * 0.5;
                            double dy = i + (this.f_19796_.m_188500_() - this.f_19796_.m_188500_()) * 0.5;
                            double dz = k + (this.f_19796_.m_188500_() - this.f_19796_.m_188500_()) * 0.5;
                            double divisor = Mth.m_14116_((float)(dx * dx + dy * dy + dz * dz)) / 0.5 + this.f_19796_.m_188500_() - this.f_19796_.m_188500_() * 0.05;
                            this.m_9236_().m_7106_(ParticleTypes.f_123744_, this.m_20185_(), this.m_20186_() + 1D, this.m_20189_(), dx / divisor, dy / divisor, dz / divisor);
                            if (i != -5.0F && i != 5.0F && j != -5.0F && j != 5.0F) k += 9.0F;
                        }
                    }
                }
            }
            // At step 120 updatePhase is cleared; together with phase 2 this ends the transition
            // for good.
            if (this.phaseTick >= 120) this.updatePhase = false;
        }
    }

    /**
     * Does nothing once isSpawned() is true. Until then, each call advances spawnTick by one and
     * plays a fixed script, ending with setSpawned(true) at 360.
     */
    public void spawn() {
        if (!this.isSpawned()) {
            this.m_21573_().m_26573_();
            this.m_20334_(0, 0, 0);
            this.setAttacking(false);
            this.setAttackTick(0);
            // Like the phase change, each step freezes navigation and motion, cancels attacks and
            // keeps f_19802_ at 20 on the server.
            this.spawnTick++;
            if (!this.m_9236_().f_46443_) this.f_19802_ = 20;
            // The first step sets the m_21153_ value to 1. Steps 60 through 260 then raise it by
            // m_21233_()/200 per step (1.25 when m_21233_ is 250), and step 260 sets it to
            // m_21233_() exactly.
            if (this.spawnTick == 1) this.m_21153_(1);
            if (this.spawnTick == 20) {
                this.m_9236_().m_7106_(HBParticle.CRACK.get(), this.m_20185_(), this.m_20186_() + 0.01, this.m_20189_(), 0, 0, 0);
                this.m_216990_(SoundEvents.f_12513_);
                MiscUtil.startShake(this.m_9236_(), this.m_20185_(), this.m_20186_(), this.m_20189_(), 32, 4, 10);
                // At steps 20, 60 and 100, each player within 32 blocks of the bounding box gets
                // the next numbered dialog line in dark red. Messages are sent only on the server,
                // while particles, sounds and shakes run on both sides.
                for (Player player : this.m_9236_().m_45976_(Player.class, this.m_20191_().m_82400_(32))) {
                    if (!this.m_9236_().f_46443_) player.m_5661_(Component.m_237115_("dialog.hadean_breathe.hadean_enforcer.0").m_130940_(ChatFormatting.DARK_RED), false);
                }
            }
            if (this.spawnTick == 60) {
                this.m_216990_(SoundEvents.f_12513_);
                MiscUtil.startShake(this.m_9236_(), this.m_20185_(), this.m_20186_(), this.m_20189_(), 32, 5, 15);
                for (Player player : this.m_9236_().m_45976_(Player.class, this.m_20191_().m_82400_(32))) {
                    if (!this.m_9236_().f_46443_) player.m_5661_(Component.m_237115_("dialog.hadean_breathe.hadean_enforcer.1").m_130940_(ChatFormatting.DARK_RED), false);
                }
            }
            if (this.spawnTick == 100) {
                this.m_216990_(SoundEvents.f_12513_);
                MiscUtil.startShake(this.m_9236_(), this.m_20185_(), this.m_20186_(), this.m_20189_(), 32, 6, 20);
                this.m_216990_(SoundEvents.f_12563_);
                for (Player player : this.m_9236_().m_45976_(Player.class, this.m_20191_().m_82400_(32))) {
                    if (!this.m_9236_().f_46443_) player.m_5661_(Component.m_237115_("dialog.hadean_breathe.hadean_enforcer.2").m_130940_(ChatFormatting.DARK_RED), false);
                }
            }
            // Particle rings grow over time. From step 20, 6 particles fall within 1.25 on each
            // axis; from 40, 9 more within 1.5; from 60, 13 more within 1.75, for 28 per step
            // until step 285.
            if (this.spawnTick >= 20 && this.spawnTick <= 285) {
                for (int i = 0; i <= 5; i++) {
                    this.m_9236_().m_7106_(ParticleTypes.f_123762_, this.m_20185_() + Mth.m_216263_(this.f_19796_, -1.25, 1.25), this.m_20186_(), this.m_20189_() + Mth.m_216263_(this.f_19796_, -1.25, 1.25), 0, 0.5, 0);
                }
                if (this.spawnTick >= 40) {
                    for (int i = 0; i <= 8; i++) {
                        this.m_9236_().m_7106_(ParticleTypes.f_123762_, this.m_20185_() + Mth.m_216263_(this.f_19796_, -1.5, 1.5), this.m_20186_(), this.m_20189_() + Mth.m_216263_(this.f_19796_, -1.5, 1.5), 0, 0.5, 0);
                    }
                }
                if (this.spawnTick >= 60) {
                    for (int i = 0; i <= 12; i++) {
                        this.m_9236_().m_7106_(ParticleTypes.f_123762_, this.m_20185_() + Mth.m_216263_(this.f_19796_, -1.75, 1.75), this.m_20186_(), this.m_20189_() + Mth.m_216263_(this.f_19796_, -1.75, 1.75), 0, 0.5, 0);
                    }
                }
            }
            // Between steps 60 and 260, a sound also plays whenever f_19797_ is a multiple of 40.
            if (this.spawnTick >= 60 && this.spawnTick <= 260) {
                this.m_5634_(this.m_21233_() / 200.0F);
                if (f_19797_ % 40 == 0) this.m_216990_(SoundEvents.f_12557_);
            }
            if (this.spawnTick == 260) this.m_21153_(this.m_21233_());
            if (this.spawnTick == 65) this.m_216990_(SoundEvents.f_12554_);
            // Steps 325, 330 and 335 each fire the same 602-particle cube-surface burst used in
            // the phase change. The middle one uses the same particle type as the rising rings.
            if (this.spawnTick == 325) {
                this.m_216990_(SoundEvents.f_12554_);
                MiscUtil.startShake(this.m_9236_(), this.m_20185_(), this.m_20186_(), this.m_20189_(), 32, 6, 20);
                for (float i = -5.0F; i <= 5.0F; i += 1.0F) {
                    for (float j = -5.0F; j <= 5.0F; j += 1.0F) {
                        for (float k = -5.0F; k <= 5.0F; k += 1.0F) {
                            double dx = j + (this.f_19796_.m_188500_() - this.f_19796_.m_188500_()) * 0.5;
                            double dy = i + (this.f_19796_.m_188500_() - this.f_19796_.m_188500_()) * 0.5;
                            double dz = k + (this.f_19796_.m_188500_() - this.f_19796_.m_188500_()) * 0.5;
                            double divisor = Mth.m_14116_((float)(dx * dx + dy * dy + dz * dz)) / 0.5 + this.f_19796_.m_188500_() - this.f_19796_.m_188500_() * 0.05;
                            this.m_9236_().m_7106_(ParticleTypes.f_123744_, this.m_20185_(), this.m_20186_() + 1D, this.m_20189_(), dx / divisor, dy / divisor, dz / divisor);
                            if (i != -5.0F && i != 5.0F && j != -5.0F && j != 5.0F) k += 9.0F;
                        }
                    }
                }
            }
            if (this.spawnTick == 330) {
                for (float i = -5.0F; i <= 5.0F; i += 1.0F) {
                    for (float j = -5.0F; j <= 5.0F; j += 1.0F) {
                        for (float k = -5.0F; k <= 5.0F; k += 1.0F) {
                            double dx = j + (this.f_19796_.m_188500_() - this.f_19796_.m_188500_()) * 0.5;
                            double dy = i + (this.f_19796_.m_188500_() - this.f_19796_.m_188500_()) * 0.5;
                            double dz = k + (this.f_19796_.m_188500_() - this.f_19796_.m_188500_()) * 0.5;
                            double divisor = Mth.m_14116_((float)(dx * dx + dy * dy + dz * dz)) / 0.5 + this.f_19796_.m_188500_() - this.f_19796_.m_188500_() * 0.05;
                            this.m_9236_().m_7106_(ParticleTypes.f_123762_, this.m_20185_(), this.m_20186_() + 1D, this.m_20189_(), dx / divisor, dy / divisor, dz / divisor);
                            if (i != -5.0F && i != 5.0F && j != -5.0F && j != 5.0F) k += 9.0F;
                        }
                    }
                }
            }
            if (this.spawnTick == 335) {
                for (float i = -5.0F; i <= 5.0F; i += 1.0F) {
                    for (float j = -5.0F; j <= 5.0F; j += 1.0F) {
                        for (float k = -5.0F; k <= 5.0F; k += 1.0F) {
                            double dx = j + (this.f_19796_.m_188500_() - this.f_19796_.m_188500_()) * 0.5;
                            double dy = i + (this.f_19796_.m_188500_() - this.f_19796_.m_188500_()) * 0.5;
                            double dz = k + (this.f_19796_.m_188500_() - this.f_19796_.m_188500_()) * 0.5;
                            double divisor = Mth.m_14116_((float)(dx * dx + dy * dy + dz * dz)) / 0.5 + this.f_19796_.m_188500_() - this.f_19796_.m_188500_() * 0.05;
                            this.m_9236_().m_7106_(ParticleTypes.f_123744_, this.m_20185_(), this.m_20186_() + 1D, this.m_20189_(), dx / divisor, dy / divisor, dz / divisor);
                            if (i != -5.0F && i != 5.0F && j != -5.0F && j != 5.0F) k += 9.0F;
                        }
                    }
                }
            }
            // Using >= rather than == means any step at or past 360 completes the spawn.
            if (this.spawnTick >= 360) this.setSpawned(true);
        }
    }

    public boolean hasSpawnProcess() {
        return this.f_19804_.m_135370_(HAS_SPAWN_PROCESS);
    }

    public void setHasSpawnProcess(boolean hasSpawnProcess) {
        this.f_19804_.m_135381_(HAS_SPAWN_PROCESS, hasSpawnProcess);
    }

    /**
     * Calls m_21551_ and then plays a sound chosen by phase, with pitch drawn between 0.7 and 0.9.
     */
    public void m_6677_(@NotNull DamageSource source) {
        this.m_21551_();
        SoundEvent sound = this.getPhase() == 2 ? SoundEvents.f_12557_ : SoundEvents.f_12231_;
        this.m_5496_(sound, this.m_6121_(), Mth.m_216267_(this.m_217043_(), 0.7F, 0.9F));
    }

    /**
     * Keeps the inherited step sound and adds a second sound at volume 0.5 with random pitch.
     */
    @Override
    protected void m_7355_(@NotNull BlockPos pos, @NotNull BlockState state) {
        super.m_7355_(pos, state);
        this.m_5496_(SoundEvents.f_12009_, 0.5F, Mth.m_216267_(this.m_217043_(), 0.7F, 0.9F));
    }

    @NotNull
    public SoundEvent m_5592_() {
        return SoundEvents.f_12556_;
    }

    /**
     * Phases other than 1 and 2 choose nothing. Phase 1 weights are Fist 5%, Kick 20%, Dodge 15%,
     * Uppercut 10%, Block 10%, Barrage 15% and Shoot 15%.
     */
    public void selectAttackType() {
        if (this.getPhase() == 1) {
            double random = this.m_217043_().m_188500_();
            // A draw in (0.5, 0.6] makes a recursive call with a fresh draw, so the seven outcomes
            // are rescaled by 1/0.9; Kick, for example, ends up near 22%.
            if (random <= 0.05) this.setAttackType(FistAttack.ID);
            else if (random <= 0.25) this.setAttackType(KickAttack.ID);
            else if (random <= 0.4) this.setAttackType(DodgeAttack.ID);
            else if (random <= 0.5) this.setAttackType(UppercutAttack.ID);
            else if (random <= 0.6) this.selectAttackType();
            else if (random <= 0.7) this.setAttackType(BlockAttack.ID);
            else if (random <= 0.85) this.setAttackType(BarrageAttack.ID);
            else this.setAttackType(ShootAttack.ID);
        } else if (this.getPhase() == 2) {
            // Phase 2 weights are Sweep 15%, Block 20%, Summon 5%, Slash 20%, Charge 10%, Shoot
            // 20% and Spin 10%. In this class, sprint types are set only by the distance check in
            // m_8107_.
            double random = this.m_217043_().m_188500_();
            if (random <= 0.15) this.setAttackType(SweepAttack.ID);
            else if (random <= 0.35) this.setAttackType(BlockAttack.ID);
            else if (random <= 0.4) this.setAttackType(SummonAttack.ID);
            else if (random <= 0.6) this.setAttackType(SlashAttack.ID);
            else if (random <= 0.7) this.setAttackType(ChargeAttack.ID);
            else if (random <= 0.9) this.setAttackType(ShootAttack.ID);
            else this.setAttackType(SpinAttack.ID);
        }
    }

    public AttackManager<? extends AbstractAttackEntity> getAttackManager() {
        return this.attackManager;
    }

    @Override
    public boolean m_6469_(DamageSource source, float amount) {
        // While blocking, hits from the front are deflected
        if (!source.m_269533_(DamageTypeTags.f_268738_) && this.getAttackType() == BlockAttack.ID && this.getAttackTick() >= 10 && this.getAttackTick() <= 71) {
            // A block applies only to sources that give a position; sources without one fall
            // through to the normal damage path.
            Vec3 sourcePos = source.m_7270_();
            if (sourcePos != null) {
                Vec3 view = this.m_20252_(1.0F);
                // The direction from the attacker is flattened to the horizontal plane, so height
                // does not change whether a hit counts as frontal.
                Vec3 direction = sourcePos.m_82505_(this.m_20182_()).m_82541_();
                direction = new Vec3(direction.f_82479_, 0.0, direction.f_82481_);
                // The direction is normalized before y is dropped, so its length can be below 1.
                // Only the sign of the dot product with the view vector is tested, so that does
                // not matter.
                if (direction.m_82526_(view) < 0.0) {
                    this.m_5496_(SoundEvents.f_11669_, 1.0F, Mth.m_216267_(this.m_217043_(), 0.7F, 0.9F));
                    if (this.m_9236_() instanceof ServerLevel level) {
                        // The deflection particle is placed one block up and offset one unit along
                        // the body yaw f_20883_. It is sent through the server level, so it
                        // appears for clients.
                        double rot = Math.toRadians(this.f_20883_);
                        double x = this.m_20185_() - Mth.m_14031_((float) rot);
                        double y = this.m_20186_() + 1;
                        double z = this.m_20189_() + Mth.m_14089_((float) rot);
                        level.m_8767_(new AttackParticle.RotData(0, -this.f_20883_, 0), x, y, z, 0, 0, 0, 0, 1);
                    }
                    // In phase 2, a living causing entity takes a quarter of the blocked amount
                    // through EntityUtil.forceHurt (20 blocked gives 5 back), and m_5634_(3.0F)
                    // runs.
                    if (this.getPhase() == 2) if (source.m_7639_() instanceof LivingEntity target) {
                        EntityUtil.forceHurt(target, this.m_269291_().m_269333_(this), amount * 0.25F);
                        this.m_5634_(3.0F);
                    }
                    // The BLOCK_HURT animation id is sent as a packet, and returning false cancels
                    // the hit completely.
                    MiscUtil.sendAnimationPacket(this.m_9236_(), 0, this.m_19879_(), this.BLOCK_HURT.getId());
                    return false;
                }
            }
        }
        // A hit that is not blocked reaches the inherited damage logic only if it carries none of
        // the four listed tags; any tagged hit is refused.
        if (!source.m_269533_(DamageTypeTags.f_268549_) && !source.m_269533_(DamageTypeTags.f_268745_) && !source.m_269533_(DamageTypeTags.f_268415_) && !source.m_269533_(DamageTypeTags.f_268524_)) return super.m_6469_(source, amount);
        else return false;
    }

    /**
     * Death runs on the counter f_20919_. Setup happens once at step 1, there is upward drift
     * through step 90, and at step 120 an explosion is followed by the swap for a chest.
     */
    @Override
    protected void m_6153_() {
        this.playAnimationIfStopped(this, this.DEATH);
        this.setAttacking(false);
        this.setAttackTick(0);
        ++this.f_20919_;
        // On the first step, every animation that shouldPlayAnimation rejects is stopped. DEATH
        // always passes that check, so it keeps playing.
        if (this.f_20919_ == 1) {
            for (CybetroAnimation animation : this.getAnimations()) {
                if (!this.shouldPlayAnimation(this, animation)) this.stopAnimation(this, animation);
            }
            MiscUtil.startShake(this.m_9236_(), this.m_20185_(), this.m_20186_(), this.m_20189_(), 32, 2, 90);
        }
        // Passing 0.05 upward on each of the first 90 steps gives a slow rise before the
        // explosion.
        if (this.f_20919_ <= 90) this.m_20334_(0, 0.05, 0);
        if (this.f_20919_ == 120) {
            MiscUtil.startShake(this.m_9236_(), this.m_20185_(), this.m_20186_(), this.m_20189_(), 32, 12, 15);
            // The explosion of power 8 is created only on the server, while the ripple particle is
            // emitted on both sides.
            if (!this.m_9236_().f_46443_) {
                this.m_9236_().m_254849_(this, this.m_20185_(), this.m_20186_(), this.m_20189_(), 8.0F, Level.ExplosionInteraction.MOB);
            }
            this.m_9236_().m_7106_(HBParticle.RIPPLE.get(), this.m_20185_(), this.m_20186_(), this.m_20189_(), 0, 0, 0);
        }
        // The m_213877_ check makes the chest placement run only once, because the entity is
        // removed at the end of this block.
        if (this.f_20919_ >= 120 && !this.m_9236_().m_5776_() && !this.m_213877_()) {
            this.m_9236_().m_7605_(this, (byte) 60);
            // Places the treasure chest at the entity's block position, with its facing property
            // taken from m_6350_(), using flag 3.
            this.m_9236_().m_7731_(this.m_20183_(), HBBlock.ENFORCER_TREASURE_CHEST.get().m_49966_().m_61124_(EnforcerTreasureChestBlock.f_56183_, this.m_6350_()), 3);
            if (this.m_9236_().m_7702_(this.m_20183_()) instanceof EnforcerTreasureChestBlockEntity chestBlockEntity) {
                // The loot table is set only if the placed block entity really is an
                // EnforcerTreasureChestBlockEntity, seeded from this entity's random source.
                chestBlockEntity.m_59626_(ResourceLocation.fromNamespaceAndPath("hadean_breathe", "chests/enforcer_treasure_chest"), this.f_19796_.m_188505_());
            }
            this.m_142687_(Entity.RemovalReason.KILLED);
        }
    }

    /**
     * True only while a Summon attack is running with attack tick in [20, 470): tick 20 returns
     * true and tick 470 returns false.
     */
    public boolean m_7090_() {
        return this.getAttackType() == SummonAttack.ID && this.isAttacking() && this.getAttackTick() >= 20 && this.getAttackTick() < 470;
    }

    /**
     * DEATH is always allowed, which protects it from the cleanup loop in m_6153_; every other
     * animation follows the inherited rule.
     */
    @Override
    public boolean shouldPlayAnimation(LivingEntity entity, CybetroAnimation animation) {
        if (animation == this.DEATH) return true;
        return super.shouldPlayAnimation(entity, animation);
    }

    /**
     * Both getters read the common config on each call, so changed config values apply without
     * caching. The second converts the configured damage cap to float.
     */
    public int getDamageTime() {
        return HBConfig.COMMON_CONFIG.hadeanEnforcerDamageTime.get();
    }

    public float getDamageMap() {
        return HBConfig.COMMON_CONFIG.hadeanEnforcerDamageCap.get().floatValue();
    }
}
