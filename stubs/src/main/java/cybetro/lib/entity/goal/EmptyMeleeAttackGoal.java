// Stand-in for the cybetro.lib helper library (not available): EmptyMeleeAttackGoal, written from the mod's callers.
package cybetro.lib.entity.goal;

import java.util.EnumSet;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.entity.ai.goal.Goal;
import net.minecraft.world.entity.ai.goal.MeleeAttackGoal;

/**
 * Chases the target like a melee goal but never hits: the attack manager deals all damage. It
 * claims movement only, so a look goal can run beside it.
 */
public class EmptyMeleeAttackGoal extends MeleeAttackGoal {
	public EmptyMeleeAttackGoal(PathfinderMob mob, double speedModifier, boolean followingTargetEvenIfNotSeen) {
		super(mob, speedModifier, followingTargetEvenIfNotSeen);
		this.m_7021_(EnumSet.of(Goal.Flag.MOVE));
	}

	@Override
	protected void m_6739_(LivingEntity target, double distanceToSqr) {
	}
}
