// Stand-in for Minecraft 1.20.1's net.minecraft.world.entity.ai.navigation.PathNavigation: plain host behaviour so the mod can run.
package net.minecraft.world.entity.ai.navigation;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.Attributes;

/** No terrain to path around: the mob walks straight toward the entity until their boxes meet or it is stopped. */
public class PathNavigation {
	protected final Mob f_26494_;
	private Entity target;
	private double speed;

	public PathNavigation(Mob mob) {
		this.f_26494_ = mob;
	}

	/** moveTo(entity, speed): speed is a modifier of the mob's movement speed */
	public boolean m_5624_(Entity entity, double speed) {
		this.target = entity;
		this.speed = speed;
		// Always true here; Minecraft returns false when no path is found.
		return true;
	}

	/** stop */
	public void m_26573_() {
		this.target = null;
	}

	/** Plain tick: one step (movement speed times the modifier, in blocks) along the ground toward the entity. */
	public void tick() {
		if (target == null) return;
		double dx = target.m_20185_() - f_26494_.m_20185_(), dz = target.m_20189_() - f_26494_.m_20189_();
		double distance = Math.sqrt(dx * dx + dz * dz);
		double gap = distance - (f_26494_.m_20205_() + target.m_20205_()) / 2.0;
		if (gap <= 0.0 || target.m_213877_()) {
			target = null;
			return;
		}
		double step = Math.min(gap, f_26494_.m_21133_(Attributes.f_22279_) * speed) / distance;
		f_26494_.m_6034_(f_26494_.m_20185_() + dx * step, f_26494_.m_20186_(), f_26494_.m_20189_() + dz * step);
	}
}
