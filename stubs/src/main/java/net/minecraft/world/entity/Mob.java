// Stand-in for Minecraft 1.20.1's net.minecraft.world.entity.Mob: plain host behaviour so the mod can run.
package net.minecraft.world.entity;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.control.LookControl;
import net.minecraft.world.entity.ai.goal.GoalSelector;
import net.minecraft.world.entity.ai.navigation.PathNavigation;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.ServerLevelAccessor;
import net.minecraft.world.level.pathfinder.BlockPathTypes;

/**
 * Goal selectors run each server tick, a target, straight-line navigation, a look control, the
 * no-AI flag, finalizeSpawn, interaction and doHurtTarget with the attack damage attribute.
 */
public abstract class Mob extends LivingEntity implements Targeting {
	/** goalSelector */
	protected final GoalSelector f_21345_ = new GoalSelector();
	/** targetSelector */
	protected final GoalSelector f_21346_ = new GoalSelector();
	/** navigation */
	protected PathNavigation f_21344_;
	/** lookControl */
	protected LookControl f_21365_;
	private LivingEntity target;
	private boolean noAi;
	private int ambientSoundTime;

	protected Mob(EntityType<? extends Mob> type, Level level) {
		super(type, level);
		this.f_21344_ = new PathNavigation(this);
		this.f_21365_ = new LookControl(this);
		if (level != null && !level.f_46443_) {
			this.m_8099_();
		}
	}

	/** createMobAttributes */
	public static AttributeSupplier.Builder m_21552_() {
		return LivingEntity.m_21183_().m_22268_(Attributes.f_22277_, 16.0);
	}

	/** registerGoals */
	protected void m_8099_() {
	}

	/** finalizeSpawn */
	public SpawnGroupData m_6518_(ServerLevelAccessor level, DifficultyInstance difficulty, MobSpawnType reason, SpawnGroupData spawnData, CompoundTag dataTag) {
		return spawnData;
	}

	// ---- target, navigation, looking ----

	@Override
	public LivingEntity m_5448_() {
		return target;
	}

	/** setTarget */
	public void m_6710_(LivingEntity target) {
		this.target = target;
	}

	/** getNavigation */
	public PathNavigation m_21573_() {
		return f_21344_;
	}

	/** getLookControl */
	public LookControl m_21563_() {
		return f_21365_;
	}

	/** lookAt: turns yaw and pitch toward the entity, at most by the given degrees */
	public void m_21391_(Entity entity, float maxYRot, float maxXRot) {
		double dx = entity.m_20185_() - m_20185_(), dz = entity.m_20189_() - m_20189_();
		double dy = entity.m_20188_() - m_20188_();
		float yaw = (float) Math.toDegrees(Math.atan2(dz, dx)) - 90.0F;
		float pitch = (float) -Math.toDegrees(Math.atan2(dy, Math.sqrt(dx * dx + dz * dz)));
		m_146922_(rotateTowards(m_146908_(), yaw, maxYRot));
		m_146926_(rotateTowards(m_146909_(), pitch, maxXRot));
	}

	/** Plain: turns an angle toward another by at most max degrees (the short way). */
	public static float rotateTowards(float from, float to, float max) {
		float diff = ((to - from) % 360.0F + 540.0F) % 360.0F - 180.0F;
		return from + Math.max(-max, Math.min(max, diff));
	}

	/** setPathfindingMalus: there is no pathfinding here */
	public void m_21441_(BlockPathTypes type, float malus) {
	}

	/** getLeashHolder: nothing is leashed here */
	public Entity m_21524_() {
		return null;
	}

	// ---- AI ----

	/** isNoAi */
	public boolean m_21525_() {
		return noAi;
	}

	/** setNoAi */
	public void m_21557_(boolean noAi) {
		this.noAi = noAi;
	}

	@Override
	protected void serverAiStep() {
		if (m_9236_().f_46443_ || m_21525_()) return;
		// The way set on the last tick is walked first, so a stop made after this step (by an
		// attack, each tick) holds the mob where it is.
		this.f_21344_.tick();
		this.f_21346_.tick();
		this.f_21345_.tick();
		this.m_8024_();
		this.f_21365_.m_8128_();
	}

	/** customServerAiStep */
	protected void m_8024_() {
	}

	/** removeWhenFarAway */
	public boolean m_6785_(double distance) {
		return true;
	}

	/** shouldDespawnInPeaceful */
	protected boolean m_8028_() {
		return false;
	}

	// ---- interaction and attack ----

	@Override
	public InteractionResult interact(Player player, InteractionHand hand) {
		if (!m_6084_()) return InteractionResult.PASS;
		return m_6071_(player, hand);
	}

	/** mobInteract */
	protected InteractionResult m_6071_(Player player, InteractionHand hand) {
		return InteractionResult.PASS;
	}

	/** doHurtTarget: hurts with the attack damage attribute as a mob attack */
	@Override
	public boolean m_7327_(Entity target) {
		// Only this attribute counts here; Minecraft adds enchantment damage, knockback and fire
		// aspect.
		float damage = (float) m_21133_(Attributes.f_22281_);
		boolean hit = target.m_6469_(m_269291_().m_269333_(this), damage);
		if (hit) m_21335_(target);
		return hit;
	}

	/** convertTo: a new mob of the type takes this one's place (and its equipment when asked) */
	public <T extends Mob> T m_21406_(EntityType<T> type, boolean keepEquipment) {
		if (m_213877_()) return null;
		T mob = type.m_20615_(m_9236_());
		if (mob == null) return null;
		mob.m_7678_(m_20185_(), m_20186_(), m_20189_(), m_146908_(), m_146909_());
		mob.f_20883_ = this.f_20883_;
		mob.f_20885_ = this.f_20885_;
		mob.m_21557_(m_21525_());
		mob.m_20225_(m_20067_());
		if (keepEquipment) {
			for (EquipmentSlot slot : EquipmentSlot.values()) {
				if (!m_6844_(slot).m_41619_()) mob.m_8061_(slot, m_6844_(slot));
			}
		}
		m_9236_().m_7967_(mob);
		m_146870_();
		return mob;
	}

	// ---- sounds ----

	/** getAmbientSound */
	protected SoundEvent m_7515_() {
		return null;
	}

	/** resetAmbientSoundTime */
	protected void m_21551_() {
		this.ambientSoundTime = 0;
	}

	// ---- save / load ----

	@Override
	public void m_7380_(CompoundTag tag) {
		super.m_7380_(tag);
		tag.m_128379_("NoAI", noAi);
	}

	@Override
	public void m_7378_(CompoundTag tag) {
		super.m_7378_(tag);
		this.noAi = tag.m_128471_("NoAI");
	}
}
