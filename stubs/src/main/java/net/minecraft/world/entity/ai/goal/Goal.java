// Stand-in for Minecraft 1.20.1's net.minecraft.world.entity.ai.goal.Goal: plain host behaviour so the mod can run.
package net.minecraft.world.entity.ai.goal;

import java.util.EnumSet;

/** A goal's hooks and flags; its selector starts, ticks and stops it (it goes on while canUse holds). */
public abstract class Goal {
	final EnumSet<Flag> flags = EnumSet.noneOf(Flag.class);

	/** canUse */
	public abstract boolean m_8036_();

	/** start */
	public void m_8056_() {
	}

	/** stop */
	public void m_8041_() {
	}

	/** tick */
	public void m_8037_() {
	}

	/** setFlags */
	public void m_7021_(EnumSet<Flag> flags) {
		this.flags.clear();
		this.flags.addAll(flags);
	}

	public enum Flag {
		MOVE, LOOK, JUMP, TARGET
	}
}
