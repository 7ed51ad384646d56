/*
 * Spawns a flame guardian from its egg and checks that it starts dormant, holds the greatsword and
 * shrugs off player hits. It then checks that a player's interaction wakes it, and that it runs
 * its step, heavy and sweep attacks against a player or flamed husks. Each test works in the
 * instance's own ServerLevel and advances time through HuskTest.tick.
 */
package cybetro.hadean.breathe;

import static cybetro.hadean.breathe.HuskTest.player;
import static cybetro.hadean.breathe.HuskTest.tick;
import static org.junit.jupiter.api.Assertions.*;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MobSpawnType;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import cybetro.hadean.breathe.entity.FlameGuardianEntity;
import cybetro.hadean.breathe.entity.FlamedHuskEntity;
import cybetro.hadean.breathe.entity.attack.flame_guardian.HeavyAttack;
import cybetro.hadean.breathe.entity.attack.flame_guardian.StepAttack;
import cybetro.hadean.breathe.entity.attack.flame_guardian.SweepAttack;
import cybetro.hadean.breathe.init.HBEntity;
import cybetro.hadean.breathe.init.HBItem;
import cybetro.lib.init.MobEffectInit;
import cybetro.lib.util.MiscUtil;

/** The flame guardian sleeps, is woken by a player and runs its attacks. */
class GuardianTest {
	private final ServerLevel level = new ServerLevel();

	@BeforeAll
	static void load() {
		Game.load();
	}

	@Test
	void aDormantGuardianWokenByAPlayerStompsItsTarget() {
		ServerPlayer player = player(level, 0.5, 0, 2.5);
		FlameGuardianEntity guardian = HBEntity.FLAME_GUARDIAN.get().spawn(level, new BlockPos(0, 0, 0), MobSpawnType.SPAWN_EGG);
		assertTrue(guardian.isDormancy());
		assertTrue(guardian.m_21525_());
		assertSame(HBItem.GUARDIAN_GREATSWORD.get(), guardian.m_21205_().m_41720_());
		// While dormant, a player attack source is refused but an m_287172_ source lands, leaving
		// 110.
		assertFalse(guardian.m_6469_(player.m_269291_().m_269333_(player), 10.0F));
		assertTrue(guardian.m_6469_(player.m_269291_().m_287172_(), 10.0F));
		assertEquals(110.0F, guardian.m_21223_());

		player.interactOn(guardian, InteractionHand.MAIN_HAND);
		assertFalse(guardian.isDormancy());
		assertTrue(guardian.AWAKENING.getAnimationState().m_216984_());
		assertFalse(guardian.DORMANCY.getAnimationState().m_216984_());
		// m_21525_ stays true for the 19 ticks after waking and turns false on the 20th.
		tick(level, 19);
		assertTrue(guardian.m_21525_());
		tick(level, 1);
		assertFalse(guardian.m_21525_());

		guardian.setAttackType(StepAttack.ID);
		guardian.m_6710_(player);
		// The step attack hits on its 18th tick: after 17 ticks the player still has the full 20,
		// and one more tick takes 5.
		tick(level, 17);
		assertEquals(17, guardian.getAttackTick());
		assertEquals(20.0F, player.m_21223_());
		tick(level, 1);
		assertEquals(15.0F, player.m_21223_());
		assertEquals(0.5, player.m_20184_().f_82480_);
		assertTrue(player.m_21220_().stream().anyMatch(e -> e.m_19544_() == MobEffectInit.VERTIGO.get()));
		// The guardian ends 5 above the 110 it had, matching the 5 the player lost.
		assertEquals(115.0F, guardian.m_21223_());
		assertTrue(MiscUtil.SHAKES.stream().anyMatch(s -> s.player() == player && s.intensity() == 4.0F && s.duration() == 20));
	}

	/**
	 * Places a husk on the z axis at the given distance from the origin, where guardian() puts the
	 * guardian.
	 */
	private FlamedHuskEntity husk(double z) {
		FlamedHuskEntity husk = HBEntity.FLAMED_HUSK.get().m_20615_(level);
		husk.m_6034_(0, 0, z);
		level.m_7967_(husk);
		return husk;
	}

	/** An awake guardian at the origin (made without its spawn setup, so its AI is on). */
	private FlameGuardianEntity guardian(int attackType, LivingEntity target) {
		FlameGuardianEntity guardian = HBEntity.FLAME_GUARDIAN.get().m_20615_(level);
		level.m_7967_(guardian);
		guardian.setDormancy(false);
		guardian.setAttackType(attackType);
		guardian.m_6710_(target);
		return guardian;
	}

	@Test
	void theHeavyBlowBurnsAndStunsItsTarget() {
		FlamedHuskEntity target = husk(3);
		FlameGuardianEntity guardian = guardian(HeavyAttack.ID, target);
		// One world tick is enough to start the heavy-attack animation.
		level.tick();
		assertTrue(guardian.HEAVY_ATTACK.getAnimationState().m_216984_());
		tick(level, 16);
		// After 16 more ticks the target has 30 − 7 × 3.5 = 5.5 health left, and m_20094_ reads
		// 80.
		assertEquals(30.0F - 7.0F * 3.5F, target.m_21223_());
		assertEquals(80, target.m_20094_());
		assertTrue(target.m_21220_().stream().anyMatch(e -> e.m_19544_() == MobEffectInit.VERTIGO.get()));
	}

	@Test
	void theSweepHitsAroundItsTargetOnlyWithinReachAndKnocksThemAway() {
		// Husks at 2 and 3 blocks are within the sweep's reach and the one at 4.5 is outside it;
		// 17 ticks are enough for the sweep to land.
		FlamedHuskEntity target = husk(2), beside = husk(3), beyond = husk(4.5);
		guardian(SweepAttack.ID, target);
		tick(level, 17);
		for (FlamedHuskEntity hit : new FlamedHuskEntity[] {target, beside}) {
			// Each husk that is hit drops from 30 to 23, reads 80 on m_20094_ and moves along +z,
			// away from the guardian at the origin.
			assertEquals(23.0F, hit.m_21223_());
			assertEquals(80, hit.m_20094_());
			assertTrue(hit.m_20184_().f_82481_ > 0.0);
		}
		assertEquals(30.0F, beyond.m_21223_());
	}
}
