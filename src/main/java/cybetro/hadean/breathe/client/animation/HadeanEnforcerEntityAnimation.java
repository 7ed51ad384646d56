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
}
