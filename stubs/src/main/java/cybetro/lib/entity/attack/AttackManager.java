// Stand-in for the cybetro.lib helper library (not available): AttackManager, written from the mod's callers.
package cybetro.lib.entity.attack;

import java.util.List;

import net.minecraft.world.entity.LivingEntity;

import cybetro.lib.entity.AbstractAttackEntity;

/**
 * Runs an entity's attacks, one at a time, on the server: the attack whose id is the entity's
 * attack type starts when its living target is in range and no delay is pending, then ticks until its
 * duration is reached; then the next type is picked and a delay follows.
 */
public class AttackManager<T extends AbstractAttackEntity> {
	/** Ticks between the end of an attack and the start of the next. */
	public static final int DEFAULT_DELAY = 20;

	private final T entity;
	private final List<? extends BaseAttack<T>> attacks;
	private int attackDelay;

	// The entity is still being constructed here, so it is only stored.
	public AttackManager(T entity, List<? extends BaseAttack<T>> attacks) {
		this.entity = entity;
		this.attacks = attacks;
	}

	public void resetAttackDelay(int ticks) {
		this.attackDelay = ticks;
	}

	/** Called once per server tick by the entity. */
	public void tick() {
		if (attackDelay > 0) attackDelay--;
		BaseAttack<T> attack = find(entity.getAttackType());
		if (attack == null) {
			// An unknown type never runs; a running one is ended cleanly.
			if (entity.isAttacking()) finish();
			return;
		}
		if (!entity.isAttacking()) {
			LivingEntity target = entity.m_5448_();
			if (attackDelay > 0 || !entity.m_6084_() || target == null || !target.m_6084_() || !attack.canAttackTarget(entity)) return;
			entity.setAttackTick(0);
			entity.setAttacking(true);
		}
		// The first attack tick seen by tick/effect is 1.
		entity.setAttackTick(entity.getAttackTick() + 1);
		attack.tick(entity);
		// The attack may have been ended from inside (an abort): it then owns the follow-up.
		if (!entity.isAttacking()) return;
		attack.effect(entity);
		if (entity.isAttacking() && entity.getAttackTick() >= attack.getDuration()) finish();
	}

	private void finish() {
		entity.setAttacking(false);
		entity.selectAttackType();
		entity.setAttackTick(0);
		resetAttackDelay(DEFAULT_DELAY);
	}

	private BaseAttack<T> find(int id) {
		for (BaseAttack<T> attack : attacks) {
			if (attack.getId() == id) return attack;
		}
		return null;
	}
}
