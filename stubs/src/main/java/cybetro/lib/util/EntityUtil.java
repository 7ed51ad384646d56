// Stand-in for the cybetro.lib helper library (not available): EntityUtil, written from the mod's callers.
package cybetro.lib.util;

import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.phys.Vec3;

public final class EntityUtil {
	private EntityUtil() {
	}

	/** Hurts the target; true only if the damage landed (invulnerability ticks still apply). */
	public static boolean forceHurt(LivingEntity target, DamageSource source, float amount) {
		return target.m_6469_(source, amount);
	}

	/** Puts the effect on the target. */
	public static void forceAddEffect(LivingEntity target, MobEffectInstance effect) {
		target.m_7292_(effect);
	}

	/**
	 * Knocks the target away from the point (target + (x, z)), ignoring knockback resistance:
	 * callers pass source minus target.
	 */
	public static void forceKnockback(LivingEntity target, double strength, double x, double z) {
		if (strength <= 0 || (x == 0 && z == 0)) return;
		Vec3 push = new Vec3(x, 0, z).m_82541_().m_82490_(strength);
		Vec3 motion = target.m_20184_();
		target.m_20334_(motion.f_82479_ / 2 - push.f_82479_, Math.min(0.4, motion.f_82480_ / 2 + strength), motion.f_82481_ / 2 - push.f_82481_);
		target.f_19864_ = true;
	}

	/**
	 * A melee hit by the attacker: its attack damage times damageMultiplier, plus, when
	 * healthDamage is set, healthPercent percent of the target's max health. No reach check.
	 * True only if the hit landed (a blocked hit does not).
	 */
	public static boolean doForceHurtTarget(Mob attacker, LivingEntity target, boolean healthDamage, float damageMultiplier, float healthPercent) {
		float amount = (float) attacker.m_21133_(Attributes.f_22281_) * damageMultiplier;
		if (healthDamage) amount += target.m_21233_() * healthPercent / 100.0F;
		boolean hurt = target.m_6469_(attacker.m_269291_().m_269333_(attacker), amount);
		if (hurt) attacker.m_21335_(target);
		return hurt;
	}
}
