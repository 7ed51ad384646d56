// Stand-in for Minecraft 1.20.1's net.minecraft.world.entity.AnimationState: plain host behaviour so the mod can run.
package net.minecraft.world.entity;

import java.util.function.Consumer;

/** An animation's start time and accumulated play time in milliseconds. */
public class AnimationState {
	private long lastTime = Long.MAX_VALUE;
	private long accumulatedTime;

	/** start */
	public void m_216977_(int tickCount) {
		this.lastTime = tickCount * 1000L / 20L;
		this.accumulatedTime = 0L;
	}

	/** startIfStopped */
	public void m_216982_(int tickCount) {
		if (!m_216984_()) m_216977_(tickCount);
	}

	/** stop */
	public void m_216973_() {
		this.lastTime = Long.MAX_VALUE;
	}

	/** ifStarted */
	public void m_216979_(Consumer<AnimationState> action) {
		if (m_216984_()) action.accept(this);
	}

	/** updateTime: advances the play time to the given age (in ticks) at the given speed. */
	public void m_216974_(float ageInTicks, float speed) {
		if (m_216984_()) {
			long now = (long) (ageInTicks * 1000.0F / 20.0F);
			this.accumulatedTime += (long) ((now - this.lastTime) * speed);
			this.lastTime = now;
		}
	}

	/** getAccumulatedTime */
	public long m_216981_() {
		return accumulatedTime;
	}

	/** isStarted */
	public boolean m_216984_() {
		return lastTime != Long.MAX_VALUE;
	}
}
