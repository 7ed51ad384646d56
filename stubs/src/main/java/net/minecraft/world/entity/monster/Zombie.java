// Stand-in for Minecraft 1.20.1's net.minecraft.world.entity.monster.Zombie: plain host behaviour so the mod can run.
package net.minecraft.world.entity.monster;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobType;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

/**
 * A zombie with the zombie's goals (it goes for the nearest player and hits it) that, after 600
 * ticks in water, starts a 300-tick conversion and then runs doUnderWaterConversion (m_7595_) on
 * the server.
 */
public class Zombie extends Monster {
	private int inWaterTime;
	private int conversionTime = -1;

	public Zombie(EntityType<? extends Zombie> type, Level level) {
		super(type, level);
	}

	@Override
	protected void m_8099_() {
		// Only these two goals; Minecraft's zombie also strolls, looks around and targets
		// villagers.
		this.f_21345_.m_25352_(2, new MeleeAttackGoal(this, 1.0, false));
		this.f_21346_.m_25352_(2, new NearestAttackableTargetGoal<>(this, Player.class, true));
	}

	/** createAttributes */
	public static AttributeSupplier.Builder m_34328_() {
		return Monster.m_33035_()
				.m_22268_(Attributes.f_22277_, 35.0)
				.m_22268_(Attributes.f_22279_, 0.23)
				.m_22268_(Attributes.f_22281_, 3.0)
				.m_22268_(Attributes.f_22284_, 2.0);
	}

	@Override
	public MobType m_6336_() {
		return MobType.f_21641_;
	}

	@Override
	public void m_8119_() {
		if (!m_9236_().f_46443_ && m_6084_() && !m_21525_()) {
			if (m_34330_()) {
				if (--conversionTime < 0) m_7595_();
			} else if (m_7593_()) {
				// Being in water counts here; in Minecraft the eyes must be under water.
				if (m_20069_()) {
					if (++inWaterTime >= 600) m_34278_(300);
				} else {
					inWaterTime = -1;
				}
			}
		}
		super.m_8119_();
	}

	/** convertsInWater */
	protected boolean m_7593_() {
		return true;
	}

	/** isUnderWaterConverting */
	public boolean m_34330_() {
		return conversionTime >= 0;
	}

	/** startUnderWaterConversion */
	protected void m_34278_(int ticks) {
		this.conversionTime = ticks;
	}

	/** doUnderWaterConversion: vanilla's drowned type is not stood in, so a plain zombie only stops converting */
	protected void m_7595_() {
		this.conversionTime = -1;
	}

	/** convertToZombieType */
	protected void m_34310_(EntityType<? extends Zombie> type) {
		m_21406_(type, true);
	}

	@Override
	public void m_7380_(CompoundTag tag) {
		super.m_7380_(tag);
		tag.m_128405_("InWaterTime", m_20069_() ? inWaterTime : -1);
		tag.m_128405_("DrownedConversionTime", conversionTime);
	}

	@Override
	public void m_7378_(CompoundTag tag) {
		super.m_7378_(tag);
		inWaterTime = tag.m_128451_("InWaterTime");
		conversionTime = tag.m_128441_("DrownedConversionTime") ? tag.m_128451_("DrownedConversionTime") : -1;
	}
}
