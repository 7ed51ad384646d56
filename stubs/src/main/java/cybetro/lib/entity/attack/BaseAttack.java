// Stand-in for the cybetro.lib helper library (not available): BaseAttack, written from the mod's callers.
package cybetro.lib.entity.attack;

import net.minecraft.world.entity.LivingEntity;

import cybetro.lib.entity.AbstractAttackEntity;

/**
 * One timed attack: its id is the attack type that selects it, it lasts duration attack ticks, and it
 * may start only while the target is within the squared distance range.
 */
public abstract class BaseAttack<T extends AbstractAttackEntity> {
	private final int id;
	private final int duration;
	private final double rangeSqr;

	public BaseAttack(int id, int duration, double rangeSqr) {
		this.id = id;
		this.duration = duration;
		this.rangeSqr = rangeSqr;
	}

	/** Gameplay of one attack tick (server side). */
	public abstract void tick(T entity);

	/** Feedback of one attack tick: sounds, particles, movement (server side, after tick). */
	public abstract void effect(T entity);

	public boolean canAttackTarget(T entity) {
		LivingEntity target = entity.m_5448_();
		return target != null && entity.m_20280_(target) <= rangeSqr;
	}

	public int getId() {
		return id;
	}

	public int getDuration() {
		return duration;
	}
}
