/*
 * Drives the Hadean ghast two ways: through the enforcer's summon attack, and as a ghast built
 * directly over a flamed husk. It checks the ghast's position, shared target, fireball counts,
 * removal and damage rules. Every step goes through tick(), which steps the target's world via
 * EnforcerTest.step and then adds each HadeanFireballEntity present to the fired set, so counts
 * accumulate across a test. until() repeats that until the boss reaches a given attack tick and
 * returns the running count.
 */
package cybetro.hadean.breathe;

import static org.junit.jupiter.api.Assertions.*;

import java.util.HashSet;
import java.util.Set;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import cybetro.hadean.breathe.entity.HadeanEnforcerEntity;
import cybetro.hadean.breathe.entity.HadeanFireballEntity;
import cybetro.hadean.breathe.entity.HadeanGhastEntity;
import cybetro.hadean.breathe.entity.attack.hadean_enforcer.SummonAttack;
import cybetro.hadean.breathe.init.HBEntity;
import cybetro.lib.init.MobEffectInit;

/** The Hadean ghast of the enforcer's summon attack. */
class GhastTest {

	@BeforeAll
	static void load() {
		Game.load();
	}

	/** Every fireball seen in the world so far. */
	private final Set<Entity> fired = new HashSet<>();

	/**
	 * Ticks until the attack tick is reached (at most 600 ticks), healing the target each tick; returns
	 * how many fireballs were fired so far.
	 */
	int until(HadeanEnforcerEntity boss, int attackTick) {
		// The 600-tick cap ends the loop if the attack tick never reaches the goal; the boss's
		// m_5448_ is read afresh on each pass.
		for (int i = 0; i < 600 && boss.getAttackTick() < attackTick; i++) tick(boss.m_5448_());
		// A fireball alive over many ticks is added every tick but the set holds it once, so the
		// size counts distinct fireballs.
		return fired.size();
	}

	/** One tick of the target's world, the target healed first; the fireballs are noted. */
	void tick(LivingEntity target) {
		EnforcerTest.step(target);
		// The scan runs after the step, so only fireballs still in the world at the end of a tick
		// are seen.
		target.m_9236_().entities().stream().filter(HadeanFireballEntity.class::isInstance).forEach(fired::add);
	}

	/** A ghast over a husk whose target is a player 5 blocks away, in a fresh world. */
	static HadeanGhastEntity ownedGhast() {
		// Each call builds its own world, so ghasts made by separate calls never share entities.
		ServerLevel level = new ServerLevel();
		Mob owner = HBEntity.FLAMED_HUSK.get().m_20615_(level);
		level.m_7967_(owner);
		owner.m_6710_(EnforcerTest.player(level, 0, 0, 5));
		HadeanGhastEntity ghast = new HadeanGhastEntity(level, owner);
		level.m_7967_(ghast);
		return ghast;
	}

	static HadeanGhastEntity ghast(Level level) {
		// Returns the first ghast in the world, or null when there is none, so a missing ghast
		// fails in the caller with a NullPointerException.
		return level.entities().stream().filter(HadeanGhastEntity.class::isInstance).map(HadeanGhastEntity.class::cast).findFirst().orElse(null);
	}

	@Test
	void theSummonRaisesAGhastThatFiresItsCharges() {
		HadeanEnforcerEntity boss = EnforcerTest.fight(2, 0, 5, SummonAttack.ID);
		until(boss, 26);
		HadeanGhastEntity ghast = ghast(boss.m_9236_());
		// By attack tick 26 the ghast is 8 blocks above the boss, the same offset the owned ghast
		// keeps over its husk.
		assertEquals(boss.m_20186_() + 8, ghast.m_20186_());
		assertSame(boss.m_5448_(), ghast.m_5448_());
		// No fireball through attack tick 144, then exactly 40 by tick 184, one full charge, after
		// which charging is off. By tick 449 the total is 180: four charges of 40 plus 20 from a
		// fifth.
		assertEquals(0, until(boss, 144));
		assertEquals(40, until(boss, 184));
		assertFalse(ghast.isCharging());
		assertEquals(4 * 40 + 20, until(boss, 449));
		until(boss, 468);
		assertFalse(ghast.m_213877_());
		until(boss, 469);
		assertTrue(ghast.m_213877_());
		until(boss, 529);
		// One more world tick past attack tick 529 is needed before the boss reports that it is no
		// longer attacking.
		boss.m_9236_().tick();
		assertFalse(boss.isAttacking());
	}

	@Test
	void itFollowsItsOwnerFiresFortyPerChargeAndLeaves() {
		HadeanGhastEntity ghast = ownedGhast();
		Mob owner = (Mob) ghast.m_19749_();
		owner.m_6034_(3, 2, 1);
		tick(owner.m_5448_());
		// After m_6034_(3, 2, 1) on the husk, one tick puts the ghast at (3, 10, 1), 8 above it.
		assertEquals(new Vec3(3, 10, 1), ghast.m_20182_());
		assertSame(owner.m_5448_(), ghast.m_5448_());
		ghast.setCharging(true);
		for (int i = 0; i < 40; i++) tick(owner.m_5448_());
		assertFalse(ghast.isCharging());
		assertEquals(40, fired.size());
		// removed 20 ticks after remove(), or at once when its owner or target is gone
		ghast.remove();
		for (int i = 0; i < 19; i++) tick(owner.m_5448_());
		assertFalse(ghast.m_213877_());
		tick(owner.m_5448_());
		assertTrue(ghast.m_213877_());
		HadeanGhastEntity orphan = ownedGhast(), untargeted = ownedGhast();
		// One ghast loses its owner and the other its target; a single world tick then removes
		// both ghasts.
		orphan.m_19749_().m_146870_();
		untargeted.m_5448_().m_146870_();
		orphan.m_9236_().tick();
		untargeted.m_9236_().tick();
		assertTrue(orphan.m_213877_() && untargeted.m_213877_());
	}

	@Test
	void itTakesAtMostTenPerHitAndNothingWhileChargingOrLeaving() {
		HadeanGhastEntity ghast = ownedGhast();
		LivingEntity player = ghast.m_5448_();
		assertTrue(EnforcerTest.hit(ghast, player, 25));
		assertEquals(40, ghast.m_21223_());
		ghast.setCharging(true);
		assertFalse(EnforcerTest.hit(ghast, player, 5));
		ghast.f_19802_ = 0;
		assertTrue(ghast.m_6469_(ghast.m_269291_().m_287172_(), 5));
		ghast.setCharging(false);
		ghast.remove();
		assertFalse(EnforcerTest.hit(ghast, player, 5));
		// Only the direct m_287172_ hit made while charging got through (40 less 5 is 35), so the
		// player's hits while charging and after remove() did nothing.
		assertEquals(35, ghast.m_21223_());
	}

	@Test
	void aGhastKilledEarlyAbortsTheSummonAndPunishesTheEnforcer() {
		HadeanEnforcerEntity boss = EnforcerTest.fight(2, 0, 5, SummonAttack.ID);
		until(boss, 30);
		float health = boss.m_21223_();
		ghast(boss.m_9236_()).m_6469_(boss.m_269291_().m_287172_(), 100);
		tick(boss.m_5448_());
		assertFalse(boss.isAttacking());
		// Killing the ghast at attack tick 30 ends the summon on the next tick and costs the boss
		// health and a vertigo effect. The boss then stays idle for 107 ticks and starts a new
		// attack on the 108th.
		assertTrue(boss.m_21223_() < health);
		assertTrue(boss.m_21220_().stream().anyMatch(effect -> effect.m_19544_() == MobEffectInit.VERTIGO.get()));
		for (int i = 0; i < 107; i++) {
			tick(boss.m_5448_());
			assertFalse(boss.isAttacking());
		}
		tick(boss.m_5448_());
		assertTrue(boss.isAttacking());
	}
}
