// Stand-in for Minecraft 1.20.1's net.minecraft.world.entity.ai.navigation.PathNavigation: plain host behaviour so the mod can run.
package net.minecraft.world.entity.ai.navigation;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.Mob;

/** No pathfinding here: moving is accepted and does nothing, and so does stopping. */
public class PathNavigation {
	protected final Mob f_26494_;

	public PathNavigation(Mob mob) {
		this.f_26494_ = mob;
	}

	/** moveTo(entity, speed) */
	public boolean m_5624_(Entity entity, double speed) {
		return true;
	}

	/** stop */
	public void m_26573_() {
	}
}
