// Stand-in for Minecraft 1.20.1's net.minecraft.world.entity.Entity: plain host behaviour so the mod can run.
package net.minecraft.world.entity;

import java.util.UUID;
import java.util.concurrent.atomic.AtomicInteger;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.RandomSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageSources;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

/**
 * Position, velocity, rotations, a box from the type's size, tick count, fire and invulnerable
 * ticks, removal, synced data and save/load through the additional-save-data hooks.
 */
public abstract class Entity {
	private static final AtomicInteger NEXT_ID = new AtomicInteger();

	private final EntityType<?> type;
	private Level level;
	private int id = NEXT_ID.incrementAndGet();
	private UUID uuid;
	private double x, y, z;
	private Vec3 deltaMovement = Vec3.f_82478_;
	private float yRot, xRot;
	private AABB bb;
	private int remainingFireTicks;
	private RemovalReason removalReason;
	private boolean silent;
	private boolean inWater;
	private Component customName;

	/** random */
	public final RandomSource f_19796_;
	/** tickCount */
	public int f_19797_;
	/** invulnerableTime */
	public int f_19802_;
	/** entityData */
	protected final SynchedEntityData f_19804_;
	/** hurtMarked: the motion was set and should reach clients */
	public boolean f_19864_;
	/** yRotO */
	public float f_19859_;
	/** xRotO */
	public float f_19860_;

	public Entity(EntityType<?> type, Level level) {
		this.type = type;
		this.level = level;
		this.f_19796_ = RandomSource.m_216327_();
		this.uuid = UUID.randomUUID();
		this.f_19804_ = new SynchedEntityData(this);
		this.m_6034_(0.0, 0.0, 0.0);
		this.m_8097_();
	}

	// ---- hooks the subclasses fill ----

	/** defineSynchedData */
	protected abstract void m_8097_();

	/** readAdditionalSaveData */
	protected abstract void m_7378_(CompoundTag tag);

	/** addAdditionalSaveData */
	protected abstract void m_7380_(CompoundTag tag);

	/** onSyncedDataUpdated: called when a synced value changes */
	public void m_7350_(EntityDataAccessor<?> key) {
	}

	// ---- ticking ----

	/** tick */
	public void m_8119_() {
		baseTick();
	}

	/** Plain baseTick: old rotations, tick count, fire and invulnerable ticks. */
	public void baseTick() {
		this.f_19859_ = this.yRot;
		this.f_19860_ = this.xRot;
		this.f_19797_++;
		if (this.remainingFireTicks > 0) {
			if (this.m_5825_()) {
				this.remainingFireTicks = Math.max(0, this.remainingFireTicks - 4);
			} else {
				if (this.remainingFireTicks % 20 == 0 && !this.level.f_46443_) {
					this.m_6469_(this.m_269291_().m_269549_(), 1.0F);
				}
				this.remainingFireTicks--;
			}
		}
		if (this.f_19802_ > 0) this.f_19802_--;
	}

	/** Plain: moves by the current velocity (no collision). */
	public void moveByVelocity() {
		this.m_6034_(this.x + deltaMovement.f_82479_, this.y + deltaMovement.f_82480_, this.z + deltaMovement.f_82481_);
	}

	// ---- level, identity ----

	/** level */
	public Level m_9236_() {
		return level;
	}

	/** Plain: moves the entity into another level (used by the level when adding it). */
	public void setLevel(Level level) {
		this.level = level;
	}

	public EntityType<?> m_6095_() {
		return type;
	}

	/** getId */
	public int m_19879_() {
		return id;
	}

	/** getUUID */
	public UUID m_20148_() {
		return uuid;
	}

	/** getRandom */
	public RandomSource m_217043_() {
		return f_19796_;
	}

	/** damageSources */
	public DamageSources m_269291_() {
		return DamageSources.INSTANCE;
	}

	/** getName: the custom name if one was given, else the type's */
	public Component m_7755_() {
		return customName != null ? customName : type.m_20676_();
	}

	/** Names the entity, as a name tag does (stand-in, for tests). */
	public void setCustomName(Component name) {
		this.customName = name;
	}

	/** getDisplayName */
	public Component m_5446_() {
		// Same as the plain name; vanilla adds team formatting and a hover event.
		return m_7755_();
	}

	// ---- position, movement, rotation ----

	/** getX */
	public double m_20185_() {
		return x;
	}

	/** getY */
	public double m_20186_() {
		return y;
	}

	/** getZ */
	public double m_20189_() {
		return z;
	}

	/** getEyeY */
	public double m_20188_() {
		return y + m_20192_();
	}

	/** getEyeHeight */
	public float m_20192_() {
		return m_20236_(Pose.STANDING);
	}

	/** getEyeHeight(pose): 85 % of the height, as most vanilla mobs. */
	public float m_20236_(Pose pose) {
		// The pose is ignored; vanilla takes the eye height from the pose's dimensions, so
		// crouching lowers it.
		return type.m_20678_() * 0.85F;
	}

	/** position */
	public Vec3 m_20182_() {
		return new Vec3(x, y, z);
	}

	/** getEyePosition */
	public Vec3 m_146892_() {
		return new Vec3(x, m_20188_(), z);
	}

	/** blockPosition */
	public BlockPos m_20183_() {
		return BlockPos.m_274561_(x, y, z);
	}

	/** setPos(x, y, z): also moves the bounding box */
	public void m_6034_(double x, double y, double z) {
		this.x = x;
		this.y = y;
		this.z = z;
		float halfWidth = type == null ? 0.0F : type.m_20680_() / 2.0F;
		float height = type == null ? 0.0F : type.m_20678_();
		this.bb = new AABB(x - halfWidth, y, z - halfWidth, x + halfWidth, y + height, z + halfWidth);
	}

	/** setPos(Vec3) */
	public void m_146884_(Vec3 pos) {
		m_6034_(pos.f_82479_, pos.f_82480_, pos.f_82481_);
	}

	/** teleportTo */
	public void m_6021_(double x, double y, double z) {
		m_6034_(x, y, z);
	}

	/** moveTo(x, y, z, yRot, xRot) */
	public void m_7678_(double x, double y, double z, float yRot, float xRot) {
		m_6034_(x, y, z);
		m_146922_(yRot);
		m_146926_(xRot);
	}

	/** getBoundingBox */
	public AABB m_20191_() {
		return bb;
	}

	/** getBbWidth */
	public float m_20205_() {
		return type.m_20680_();
	}

	/** getBbHeight */
	public float m_20206_() {
		return type.m_20678_();
	}

	/** getDeltaMovement */
	public Vec3 m_20184_() {
		return deltaMovement;
	}

	/** setDeltaMovement(Vec3) */
	public void m_20256_(Vec3 motion) {
		this.deltaMovement = motion;
	}

	/** setDeltaMovement(x, y, z) */
	public void m_20334_(double x, double y, double z) {
		this.deltaMovement = new Vec3(x, y, z);
	}

	/** addDeltaMovement */
	public void m_246865_(Vec3 add) {
		this.deltaMovement = this.deltaMovement.m_82549_(add);
	}

	/** getYRot */
	public float m_146908_() {
		return yRot;
	}

	/** setYRot */
	public void m_146922_(float yRot) {
		this.yRot = yRot;
	}

	/** getXRot */
	public float m_146909_() {
		return xRot;
	}

	/** setXRot */
	public void m_146926_(float xRot) {
		this.xRot = xRot;
	}

	/** getDirection: the horizontal facing from the yaw */
	public Direction m_6350_() {
		return Direction.m_122364_(yRot);
	}

	/** getLookAngle */
	public Vec3 m_20154_() {
		return viewVector(xRot, yRot);
	}

	/** getViewVector */
	public Vec3 m_20252_(float partialTick) {
		// partialTick is ignored; vanilla blends the old and current rotations when it is below 1.
		return viewVector(xRot, yRot);
	}

	/** Plain: unit vector for a pitch and yaw in degrees (yaw 0 looks along +z). */
	protected static Vec3 viewVector(float xRot, float yRot) {
		double pitch = Math.toRadians(xRot);
		double yaw = Math.toRadians(yRot);
		double cosPitch = Math.cos(pitch);
		return new Vec3(-Math.sin(yaw) * cosPitch, -Math.sin(pitch), Math.cos(yaw) * cosPitch);
	}

	/** distanceTo */
	public float m_20270_(Entity other) {
		return (float) Math.sqrt(m_20280_(other));
	}

	/** distanceToSqr(Entity) */
	public double m_20280_(Entity other) {
		return m_20275_(other.x, other.y, other.z);
	}

	/** distanceToSqr(x, y, z) */
	public double m_20275_(double ox, double oy, double oz) {
		double dx = x - ox, dy = y - oy, dz = z - oz;
		return dx * dx + dy * dy + dz * dz;
	}

	/** isNoGravity */
	public boolean m_20068_() {
		// Always false; vanilla reads the synced NoGravity flag.
		return false;
	}

	/** isInWater */
	public boolean m_20069_() {
		return inWater;
	}

	/** Plain: there is no fluid here, so a test says when the entity stands in water. */
	public void setInWater(boolean inWater) {
		this.inWater = inWater;
	}

	/** hasPose */
	public boolean m_217003_(Pose pose) {
		// Only STANDING matches; vanilla compares the synced pose.
		return pose == Pose.STANDING;
	}

	/** isPassenger: nothing rides here */
	public boolean m_20159_() {
		return false;
	}

	/** getVehicle */
	public Entity m_20202_() {
		return null;
	}

	/** Forge IForgeEntity.shouldRiderSit */
	public boolean shouldRiderSit() {
		return true;
	}

	/** isSpectator */
	public boolean m_5833_() {
		return false;
	}

	/** isInvisibleTo */
	public boolean m_20177_(Player player) {
		return false;
	}

	/** isAlliedTo */
	public boolean m_7307_(Entity other) {
		return false;
	}

	/** is */
	public boolean m_7306_(Entity other) {
		return this == other;
	}

	/** isPickable: can be hit by projectiles */
	public boolean m_6087_() {
		return false;
	}

	// ---- fire, damage, life ----

	/** setRemainingFireTicks */
	public void m_7311_(int ticks) {
		this.remainingFireTicks = ticks;
	}

	/** getRemainingFireTicks */
	public int m_20094_() {
		return remainingFireTicks;
	}

	/** fireImmune */
	public boolean m_5825_() {
		return type.m_20672_();
	}

	/** isInvulnerableTo */
	public boolean m_6673_(DamageSource source) {
		// Only removal counts; vanilla also refuses fire damage to fire-immune entities and
		// honours the Invulnerable flag.
		return m_213877_();
	}

	/** hurt: a plain entity takes no damage */
	public boolean m_6469_(DamageSource source, float amount) {
		return false;
	}

	/** isAlive */
	public boolean m_6084_() {
		return !m_213877_();
	}

	/** isRemoved */
	public boolean m_213877_() {
		return removalReason != null;
	}

	/** remove */
	public void m_142687_(RemovalReason reason) {
		if (this.removalReason == null) this.removalReason = reason;
	}

	/** discard */
	public void m_146870_() {
		m_142687_(RemovalReason.DISCARDED);
	}

	// ---- sound ----

	/** isSilent */
	public boolean m_20067_() {
		return silent;
	}

	/** setSilent */
	public void m_20225_(boolean silent) {
		this.silent = silent;
	}

	/** getSoundSource */
	public SoundSource m_5720_() {
		return SoundSource.NEUTRAL;
	}

	/** playSound(sound) */
	public void m_216990_(SoundEvent sound) {
		m_5496_(sound, 1.0F, 1.0F);
	}

	/** playSound(sound, volume, pitch): recorded by the level */
	public void m_5496_(SoundEvent sound, float volume, float pitch) {
		if (!m_20067_()) {
			level.m_6263_(null, x, y, z, sound, m_5720_(), volume, pitch);
		}
	}

	/** playStepSound */
	protected void m_7355_(BlockPos pos, BlockState state) {
	}

	// ---- interaction, tracking ----

	/** Plain: a player uses (right-clicks) this entity. */
	public InteractionResult interact(Player player, InteractionHand hand) {
		return InteractionResult.PASS;
	}

	/** startSeenByPlayer */
	public void m_6457_(ServerPlayer player) {
	}

	/** stopSeenByPlayer */
	public void m_6452_(ServerPlayer player) {
	}

	// ---- save / load ----

	/** Plain save: position, motion, rotation, fire, UUID, then the additional data. */
	public CompoundTag save(CompoundTag tag) {
		// Flat keys here; vanilla writes Pos, Motion and Rotation as lists and Fire as a short, so
		// vanilla-shaped tags load as zeros.
		tag.putDouble("PosX", x);
		tag.putDouble("PosY", y);
		tag.putDouble("PosZ", z);
		tag.putDouble("MotionX", deltaMovement.f_82479_);
		tag.putDouble("MotionY", deltaMovement.f_82480_);
		tag.putDouble("MotionZ", deltaMovement.f_82481_);
		tag.putFloat("YRot", yRot);
		tag.putFloat("XRot", xRot);
		tag.m_128405_("Fire", remainingFireTicks);
		tag.m_128379_("Silent", silent);
		tag.m_128362_("UUID", uuid);
		m_7380_(tag);
		return tag;
	}

	/** Plain load: the reverse of save. */
	public void load(CompoundTag tag) {
		m_6034_(tag.getDouble("PosX"), tag.getDouble("PosY"), tag.getDouble("PosZ"));
		m_20334_(tag.getDouble("MotionX"), tag.getDouble("MotionY"), tag.getDouble("MotionZ"));
		m_146922_(tag.getFloat("YRot"));
		m_146926_(tag.getFloat("XRot"));
		remainingFireTicks = tag.m_128451_("Fire");
		silent = tag.m_128471_("Silent");
		if (tag.m_128403_("UUID")) uuid = tag.m_128342_("UUID");
		m_7378_(tag);
	}

	@Override
	public String toString() {
		return getClass().getSimpleName() + "[" + id + " at " + x + ", " + y + ", " + z + "]";
	}

	public enum RemovalReason {
		KILLED, DISCARDED, UNLOADED_TO_CHUNK, UNLOADED_WITH_PLAYER, CHANGED_DIMENSION
	}
}
