package cybetro.hadean.breathe.client.animation;

import net.minecraft.client.animation.AnimationDefinition;

/**
 * Definitions are blank placeholders: each has the length of its move in seconds and no
 * keyframes yet, so playing one holds the model in its rest pose.
 */
public class HadeanEnforcerEntityAnimation {

	/**
	 * Looping rest pose; COMBO reuses it.
	 */
	public static final AnimationDefinition IDLE = AnimationDefinition.Builder.m_232275_(4.0F).m_232274_()
			.m_232282_();

	/**
	 * Fist attack, 35 ticks.
	 */
	public static final AnimationDefinition FIST = AnimationDefinition.Builder.m_232275_(1.75F)
			.m_232282_();

	/**
	 * Kick attack, 20 ticks.
	 */
	public static final AnimationDefinition KICK = AnimationDefinition.Builder.m_232275_(1.0F)
			.m_232282_();

	/**
	 * Dodge, 10 ticks.
	 */
	public static final AnimationDefinition DODGE = AnimationDefinition.Builder.m_232275_(0.5F)
			.m_232282_();

	/**
	 * Sweep attack, 40 ticks.
	 */
	public static final AnimationDefinition SWEEP = AnimationDefinition.Builder.m_232275_(2.0F)
			.m_232282_();

	/**
	 * Block stance, 80 ticks.
	 */
	public static final AnimationDefinition BLOCK = AnimationDefinition.Builder.m_232275_(4.0F)
			.m_232282_();

	/**
	 * Slash attack, 45 ticks.
	 */
	public static final AnimationDefinition SLASH = AnimationDefinition.Builder.m_232275_(2.25F)
			.m_232282_();

	/**
	 * Shoot attack, 70 ticks.
	 */
	public static final AnimationDefinition SHOOT = AnimationDefinition.Builder.m_232275_(3.5F)
			.m_232282_();

	/**
	 * Spin attack, 140 ticks.
	 */
	public static final AnimationDefinition SPIN = AnimationDefinition.Builder.m_232275_(7.0F)
			.m_232282_();

	/**
	 * Played when the summon attack is aborted.
	 */
	public static final AnimationDefinition STOP = AnimationDefinition.Builder.m_232275_(1.0F)
			.m_232282_();

	/**
	 * Spawn sequence, 360 ticks.
	 */
	public static final AnimationDefinition SPAWN = AnimationDefinition.Builder.m_232275_(18.0F)
			.m_232282_();

	/**
	 * Death, 120 ticks.
	 */
	public static final AnimationDefinition DEAD = AnimationDefinition.Builder.m_232275_(6.0F)
			.m_232282_();

	/**
	 * Sprint attack, 70 ticks.
	 */
	public static final AnimationDefinition SPRINT = AnimationDefinition.Builder.m_232275_(3.5F)
			.m_232282_();

	/**
	 * Barrage attack, 105 ticks.
	 */
	public static final AnimationDefinition BARRAGE = AnimationDefinition.Builder.m_232275_(5.25F)
			.m_232282_();

	/**
	 * Phase 2 sprint attack, 90 ticks.
	 */
	public static final AnimationDefinition PHASE2SPRINT = AnimationDefinition.Builder.m_232275_(4.5F)
			.m_232282_();

	/**
	 * Uppercut attack, 55 ticks.
	 */
	public static final AnimationDefinition UPPERCUT = AnimationDefinition.Builder.m_232275_(2.75F)
			.m_232282_();

	/**
	 * Flinch of a blocked hit.
	 */
	public static final AnimationDefinition BLOCKHURT = AnimationDefinition.Builder.m_232275_(0.5F)
			.m_232282_();

	/**
	 * Phase 2 block stance with the ember, 80 ticks.
	 */
	public static final AnimationDefinition SWORDBLOCK = AnimationDefinition.Builder.m_232275_(4.0F)
			.m_232282_();

	/**
	 * Throw attack, 120 ticks.
	 */
	public static final AnimationDefinition THROW = AnimationDefinition.Builder.m_232275_(6.0F)
			.m_232282_();

	/**
	 * Charge attack, 125 ticks.
	 */
	public static final AnimationDefinition CHARGE = AnimationDefinition.Builder.m_232275_(6.25F)
			.m_232282_();

	/**
	 * Summon attack, 530 ticks.
	 */
	public static final AnimationDefinition SUMMON = AnimationDefinition.Builder.m_232275_(26.5F)
			.m_232282_();

	/**
	 * Phase change, 120 ticks.
	 */
	public static final AnimationDefinition PHASE2 = AnimationDefinition.Builder.m_232275_(6.0F)
			.m_232282_();
}
