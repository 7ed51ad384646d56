// Stand-in for Minecraft 1.20.1's net.minecraft.world.entity.LivingEntity: plain host behaviour so the mod can run.
package net.minecraft.world.entity;

import java.util.ArrayList;
import java.util.Collection;
import java.util.EnumMap;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.tags.DamageTypeTags;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeInstance;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.attributes.DefaultAttributes;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.UseAnim;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingHurtEvent;
import net.minecraftforge.event.entity.living.ShieldBlockEvent;

/**
 * Attributes from the type's registered defaults, health, equipment and hands, item use
 * (blocking), effects, hurt with Forge's events, death and the death tick.
 */
public abstract class LivingEntity extends Entity {
	private static final EntityDataAccessor<Float> DATA_HEALTH_ID = SynchedEntityData.m_135353_(LivingEntity.class, EntityDataSerializers.f_135029_);
	/** Plain friction applied to the velocity of living entities each tick (there is no ground here). */
	private static final double DRAG = 0.546;

	private final Map<Attribute, AttributeInstance> attributes = new HashMap<>();
	private final Map<MobEffect, MobEffectInstance> activeEffects = new LinkedHashMap<>();
	private final Map<EquipmentSlot, ItemStack> equipment = new EnumMap<>(EquipmentSlot.class);
	private ItemStack useItem = ItemStack.f_41583_;
	private InteractionHand usedHand = InteractionHand.MAIN_HAND;
	private int useItemRemaining;
	private LivingEntity lastHurtByMob;
	private Entity lastHurtMob;
	private boolean dead;

	/** yBodyRot */
	public float f_20883_;
	/** yBodyRotO */
	public float f_20884_;
	/** yHeadRot */
	public float f_20885_;
	/** yHeadRotO */
	public float f_20886_;
	/** hurtTime */
	public int f_20916_;
	/** deathTime */
	public int f_20919_;
	/** swinging */
	public boolean f_20911_;
	/** swingTime */
	public int f_20913_;
	/** walkAnimation */
	public final WalkAnimationState f_267362_ = new WalkAnimationState();

	protected LivingEntity(EntityType<? extends LivingEntity> type, Level level) {
		super(type, level);
	}

	/** createLivingAttributes */
	public static AttributeSupplier.Builder m_21183_() {
		return AttributeSupplier.m_22244_()
				.m_22266_(Attributes.f_22276_)
				.m_22266_(Attributes.f_22278_)
				.m_22266_(Attributes.f_22279_)
				.m_22266_(Attributes.f_22284_);
	}

	@SuppressWarnings("unchecked")
	private AttributeSupplier supplier() {
		return DefaultAttributes.m_22297_((EntityType<? extends LivingEntity>) m_6095_());
	}

	@Override
	protected void m_8097_() {
		// health starts at the type's max health; defined here (not set) so no update hook fires mid-construction
		AttributeSupplier supplier = supplier();
		float max = (float) (supplier.m_22258_(Attributes.f_22276_) ? supplier.m_22245_(Attributes.f_22276_) : Attributes.f_22276_.m_22082_());
		this.f_19804_.m_135372_(DATA_HEALTH_ID, max);
	}

	// ---- attributes ----

	/** getAttribute: null when the type has no such attribute */
	public AttributeInstance m_21051_(Attribute attribute) {
		return attributes.computeIfAbsent(attribute, a -> supplier().createInstance(a));
	}

	/** getAttributeValue */
	public double m_21133_(Attribute attribute) {
		AttributeInstance instance = m_21051_(attribute);
		// When the type lacks the attribute, this stub returns the attribute's default value,
		// whereas Minecraft's attribute map throws IllegalArgumentException.
		return instance == null ? attribute.m_22082_() : instance.m_22135_();
	}

	// ---- health ----

	/** getHealth */
	public float m_21223_() {
		return this.f_19804_.m_135370_(DATA_HEALTH_ID);
	}

	/** setHealth: clamped to 0..max */
	public void m_21153_(float health) {
		this.f_19804_.m_135381_(DATA_HEALTH_ID, Math.max(0.0F, Math.min(health, m_21233_())));
	}

	/** getMaxHealth */
	public float m_21233_() {
		return (float) m_21133_(Attributes.f_22276_);
	}

	/** heal */
	public void m_5634_(float amount) {
		float health = m_21223_();
		// Forge's LivingHealEvent is not posted here, so listeners cannot change or cancel healing
		// as they can in Minecraft with Forge.
		if (health > 0.0F) m_21153_(health + amount);
	}

	/** isDeadOrDying */
	public boolean m_21224_() {
		return m_21223_() <= 0.0F;
	}

	@Override
	public boolean m_6084_() {
		return !m_213877_() && m_21223_() > 0.0F;
	}

	@Override
	public boolean m_6087_() {
		return !m_213877_();
	}

	/** getMobType */
	public MobType m_6336_() {
		return MobType.f_21640_;
	}

	/** isBaby */
	public boolean m_6162_() {
		return false;
	}

	/** getBedOrientation: nobody sleeps here */
	public Direction m_21259_() {
		return null;
	}

	// ---- ticking ----

	@Override
	public void m_8119_() {
		double px = m_20185_(), pz = m_20189_();
		super.m_8119_();
		if (!m_213877_()) m_8107_();
		double dx = m_20185_() - px, dz = m_20189_() - pz;
		f_267362_.m_267566_((float) Math.min(Math.sqrt(dx * dx + dz * dz) * 4.0, 1.0), 0.4F);
	}

	@Override
	public void baseTick() {
		this.f_20884_ = this.f_20883_;
		this.f_20886_ = this.f_20885_;
		super.baseTick();
		if (this.f_20916_ > 0) this.f_20916_--;
		if (m_21224_()) m_6153_();
		tickEffects();
	}

	/** aiStep: item use, swing, the server AI step, then moving by velocity */
	public void m_8107_() {
		if (m_6117_()) {
			if (m_21120_(usedHand) != useItem) {
				m_5810_();
			} else if (useItemRemaining > 0 && --useItemRemaining == 0) {
				// Reaching zero only stops the use here; Minecraft instead completes the item's
				// use, such as finishing eating.
				m_5810_();
			}
		}
		if (f_20911_ && ++f_20913_ >= 6) {
			f_20913_ = 0;
			f_20911_ = false;
		}
		if (!m_21224_()) serverAiStep();
		moveByVelocity();
		Vec3 v = m_20184_();
		// No gravity applies here, and vertical speed is damped by the same factor as horizontal,
		// unlike Minecraft.
		m_20334_(v.f_82479_ * DRAG, v.f_82480_ * DRAG, v.f_82481_ * DRAG);
	}

	/** Plain: the AI step; mobs run theirs here on the server. */
	protected void serverAiStep() {
	}

	/** tickDeath: removed after 20 death ticks on the server */
	protected void m_6153_() {
		++this.f_20919_;
		if (this.f_20919_ >= 20 && !m_9236_().f_46443_ && !m_213877_()) {
			m_142687_(RemovalReason.KILLED);
		}
	}

	// ---- effects ----

	private void tickEffects() {
		for (MobEffectInstance instance : new ArrayList<>(activeEffects.values())) {
			if (!instance.m_19552_(this, () -> {})) {
				if (!m_9236_().f_46443_) {
					activeEffects.remove(instance.m_19544_());
					instance.m_19544_().removeAttributeModifiers(this);
				}
			}
		}
	}

	/** canBeAffected */
	public boolean m_7301_(MobEffectInstance instance) {
		// Always true here; Minecraft refuses some effects for undead mobs, and Forge lets
		// listeners veto an effect.
		return true;
	}

	/** addEffect */
	public boolean m_7292_(MobEffectInstance instance) {
		return m_147207_(instance, null);
	}

	/** addEffect(instance, source) */
	public boolean m_147207_(MobEffectInstance instance, Entity source) {
		if (!m_7301_(instance)) return false;
		MobEffectInstance old = activeEffects.get(instance.m_19544_());
		if (old == null) {
			activeEffects.put(instance.m_19544_(), instance);
			instance.m_19544_().addAttributeModifiers(this, instance.m_19564_());
			return true;
		}
		if (old.m_19558_(instance)) {
			old.m_19544_().removeAttributeModifiers(this);
			old.m_19544_().addAttributeModifiers(this, old.m_19564_());
			return true;
		}
		return false;
	}

	/** getActiveEffects */
	public Collection<MobEffectInstance> m_21220_() {
		return new ArrayList<>(activeEffects.values());
	}

	// ---- equipment, hands, item use ----

	/** getItemBySlot */
	public ItemStack m_6844_(EquipmentSlot slot) {
		return equipment.getOrDefault(slot, ItemStack.f_41583_);
	}

	/** setItemSlot */
	public void m_8061_(EquipmentSlot slot, ItemStack stack) {
		equipment.put(slot, stack);
	}

	/** getItemInHand */
	public ItemStack m_21120_(InteractionHand hand) {
		return m_6844_(hand == InteractionHand.MAIN_HAND ? EquipmentSlot.MAINHAND : EquipmentSlot.OFFHAND);
	}

	/** setItemInHand */
	public void m_21008_(InteractionHand hand, ItemStack stack) {
		m_8061_(hand == InteractionHand.MAIN_HAND ? EquipmentSlot.MAINHAND : EquipmentSlot.OFFHAND, stack);
	}

	/** getMainHandItem */
	public ItemStack m_21205_() {
		return m_6844_(EquipmentSlot.MAINHAND);
	}

	/** startUsingItem */
	public void m_6672_(InteractionHand hand) {
		ItemStack stack = m_21120_(hand);
		if (stack.m_41619_() || m_6117_()) return;
		this.useItem = stack;
		this.usedHand = hand;
		this.useItemRemaining = stack.m_41779_();
	}

	/** stopUsingItem */
	public void m_5810_() {
		this.useItem = ItemStack.f_41583_;
		this.useItemRemaining = 0;
	}

	/** isUsingItem */
	public boolean m_6117_() {
		return !useItem.m_41619_();
	}

	/** getUseItem */
	public ItemStack m_21211_() {
		return useItem;
	}

	/** getUsedItemHand */
	public InteractionHand m_7655_() {
		return usedHand;
	}

	/** isBlocking: using an item whose use animation is BLOCK */
	public boolean m_21254_() {
		// Blocking begins on the first use tick in this stub, without the five-tick delay
		// Minecraft waits before a shield blocks.
		return m_6117_() && useItem.m_41780_() == UseAnim.BLOCK;
	}

	/** isDamageSourceBlocked: blocking, and the hit comes from in front */
	public boolean m_21275_(DamageSource source) {
		if (!m_21254_()) return false;
		Vec3 from = source.m_7270_();
		if (from == null) return false;
		Vec3 look = viewVector(0.0F, m_146908_());
		double dx = from.f_82479_ - m_20185_(), dz = from.f_82481_ - m_20189_();
		return dx * look.f_82479_ + dz * look.f_82481_ > 0.0;
	}

	/** swing */
	public void m_6674_(InteractionHand hand) {
		this.f_20911_ = true;
		this.f_20913_ = 0;
	}

	// ---- damage ----

	@Override
	public boolean m_6469_(DamageSource source, float amount) {
		if (m_6673_(source) || m_9236_().f_46443_ || m_21224_()) return false;
		boolean bypass = source.m_269533_(DamageTypeTags.f_268738_);
		if (m_5825_() && source.m_269533_(DamageTypeTags.f_268745_)) return false;
		// A hit during this cooldown is refused whole here, whereas Minecraft applies the part
		// above the previous hit's damage.
		if (this.f_19802_ > 10 && !bypass) return false;
		if (amount > 0.0F && m_21275_(source)) {
			ShieldBlockEvent block = new ShieldBlockEvent(this, source, amount);
			if (!MinecraftForge.EVENT_BUS.post(block)) {
				// The shield takes no damage and the attacker gets no knockback here, unlike
				// Minecraft.
				amount -= block.getBlockedDamage();
				if (amount <= 0.0F) return false;
			}
		}
		LivingHurtEvent event = new LivingHurtEvent(this, source, amount);
		if (MinecraftForge.EVENT_BUS.post(event)) return false;
		amount = event.getAmount();
		if (amount <= 0.0F) return false;
		this.f_19802_ = 20;
		this.f_20916_ = 10;
		if (source.m_7639_() instanceof LivingEntity attacker) m_6703_(attacker);
		// No armor, enchantment or absorption reduction is taken off before health drops, unlike
		// Minecraft.
		m_21153_(m_21223_() - amount);
		if (m_21224_()) {
			m_6667_(source);
		} else {
			m_6677_(source);
		}
		return true;
	}

	/** die */
	public void m_6667_(DamageSource source) {
		// Only the death sound plays here, with no LivingDeathEvent, loot drops or kill credit as
		// in Minecraft with Forge.
		if (m_213877_() || dead) return;
		this.dead = true;
		SoundEvent sound = m_5592_();
		if (sound != null) m_5496_(sound, m_6121_(), m_6100_());
	}

	/** doHurtTarget */
	public boolean m_7327_(Entity target) {
		m_21335_(target);
		return false;
	}

	/** setLastHurtByMob */
	public void m_6703_(LivingEntity mob) {
		this.lastHurtByMob = mob;
	}

	/** getLastHurtByMob */
	public LivingEntity m_21188_() {
		return lastHurtByMob;
	}

	/** setLastHurtMob */
	public void m_21335_(Entity entity) {
		this.lastHurtMob = entity;
	}

	// ---- sounds ----

	/** playHurtSound */
	protected void m_6677_(DamageSource source) {
		SoundEvent sound = m_7975_(source);
		if (sound != null) m_5496_(sound, m_6121_(), m_6100_());
	}

	/** getHurtSound */
	protected SoundEvent m_7975_(DamageSource source) {
		return null;
	}

	/** getDeathSound */
	protected SoundEvent m_5592_() {
		return null;
	}

	/** getSoundVolume */
	protected float m_6121_() {
		return 1.0F;
	}

	/** getVoicePitch */
	public float m_6100_() {
		return 1.0F;
	}

	// ---- save / load ----

	@Override
	public void m_7380_(CompoundTag tag) {
		// Saves only health and the two timers; Minecraft also stores attributes, active effects
		// and absorption.
		tag.putFloat("Health", m_21223_());
		tag.m_128405_("HurtTime", f_20916_);
		tag.m_128405_("DeathTime", f_20919_);
	}

	@Override
	public void m_7378_(CompoundTag tag) {
		if (tag.m_128441_("Health")) this.f_19804_.m_135381_(DATA_HEALTH_ID, tag.getFloat("Health"));
		f_20916_ = tag.m_128451_("HurtTime");
		f_20919_ = tag.m_128451_("DeathTime");
	}
}
