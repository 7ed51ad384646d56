package cybetro.hadean.breathe.client.animation;

import net.minecraft.client.animation.AnimationDefinition;

/**
 * Definitions are blank placeholders: each has the length of its move in seconds and no
 * keyframes yet, so playing one holds the model in its rest pose.
 */
public class HadeanBlasterEntityAnimation {

	/**
	 * Looping rest pose.
	 */
	public static final AnimationDefinition IDLE = AnimationDefinition.Builder.m_232275_(4.0F).m_232274_()
			.m_232282_();

	/**
	 * Shoot attack, 20 ticks.
	 */
	public static final AnimationDefinition SHOOT = AnimationDefinition.Builder.m_232275_(1.0F)
			.m_232282_();
}
