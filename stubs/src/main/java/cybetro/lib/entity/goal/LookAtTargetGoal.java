// Stand-in for the cybetro.lib helper library (not available): LookAtTargetGoal, written from the mod's callers.
package cybetro.lib.entity.goal;

import java.util.EnumSet;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.goal.Goal;

/** Turns the mob's head and body toward its living target. */
public class LookAtTargetGoal extends Goal {
	private final Mob mob;

	public LookAtTargetGoal(Mob mob) {
		this.mob = mob;
		this.m_7021_(EnumSet.of(Goal.Flag.LOOK));
	}

	@Override
	public boolean m_8036_() {
		LivingEntity target = mob.m_5448_();
		return target != null && target.m_6084_();
	}

	@Override
	public void m_8037_() {
		LivingEntity target = mob.m_5448_();
		if (target == null) return;
		double dx = target.m_20185_() - mob.m_20185_();
		double dz = target.m_20189_() - mob.m_20189_();
		if (dx == 0 && dz == 0) return;
		float yaw = (float) (Math.toDegrees(Math.atan2(dz, dx)) - 90.0);
		mob.m_146922_(yaw);
		mob.f_20885_ = yaw;
		mob.f_20883_ = yaw;
	}
}
