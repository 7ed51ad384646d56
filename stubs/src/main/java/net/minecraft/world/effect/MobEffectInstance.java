// Stand-in for Minecraft 1.20.1's net.minecraft.world.effect.MobEffectInstance: plain host behaviour so the mod can run.
package net.minecraft.world.effect;

import net.minecraft.world.entity.LivingEntity;

/** An effect with its remaining duration and amplifier. */
public class MobEffectInstance {
	private final MobEffect effect;
	private int duration;
	private int amplifier;

	public MobEffectInstance(MobEffect effect, int duration) {
		this(effect, duration, 0);
	}

	public MobEffectInstance(MobEffect effect, int duration, int amplifier) {
		this(effect, duration, amplifier, false, true);
	}

	/** ambient and visible only change how vanilla shows the effect; nothing shows it here. */
	public MobEffectInstance(MobEffect effect, int duration, int amplifier, boolean ambient, boolean visible) {
		this.effect = effect;
		this.duration = duration;
		this.amplifier = amplifier;
	}

	/** getEffect */
	public MobEffect m_19544_() {
		return effect;
	}

	/** getDuration */
	public int m_19557_() {
		return duration;
	}

	/** getAmplifier */
	public int m_19564_() {
		return amplifier;
	}

	/** update: a stronger or longer instance of the same effect replaces the values; true if anything changed */
	public boolean m_19558_(MobEffectInstance other) {
		boolean changed = false;
		if (other.amplifier > amplifier) {
			amplifier = other.amplifier;
			duration = other.duration;
			changed = true;
		} else if (other.amplifier == amplifier && other.duration > duration) {
			duration = other.duration;
			changed = true;
		}
		return changed;
	}

	/** tick: fires the effect on its firing ticks and counts the duration down; false once it is over */
	public boolean m_19552_(LivingEntity entity, Runnable onUpdate) {
		// Duration -1 counts as over here; vanilla treats it as infinite and keeps the effect.
		if (duration > 0) {
			if (effect.m_6584_(duration, amplifier)) {
				effect.m_6742_(entity, amplifier);
			}
			duration--;
		}
		return duration > 0;
	}

	@Override
	public String toString() {
		return effect + " x " + (amplifier + 1) + ", Duration: " + duration;
	}
}
