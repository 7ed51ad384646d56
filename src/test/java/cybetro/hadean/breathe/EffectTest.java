/*
 * Applies HBMobEffect effects to a server player and ticks the level. Demonize adds fixed amounts
 * to three attributes and removes them when it ends. Hadean fire deals damage of 1 only on ticks
 * whose remaining duration fits its interval, and a high amplifier gives a fixed total loss over
 * 30 ticks.
 */
package cybetro.hadean.breathe;

import static org.junit.jupiter.api.Assertions.*;

import java.util.List;
import java.util.stream.IntStream;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.ai.attributes.Attributes;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import cybetro.hadean.breathe.init.HBMobEffect;

/** Demonize and Hadean fire on a player, ticked by the server level. */
class EffectTest {

	@BeforeAll
	static void load() {
		Game.load();
	}

	/**
	 * Always in the order movement speed, attack damage, attack speed.
	 */
	static List<Double> speedDamageAttackSpeed(ServerPlayer player) {
		return List.of(player.m_21133_(Attributes.f_22279_), player.m_21133_(Attributes.f_22281_), player.m_21133_(Attributes.f_22283_));
	}

	@Test
	void demonizeRaisesSpeedDamageAndAttackSpeedUntilItEnds() {
		ServerLevel level = new ServerLevel();
		ServerPlayer player = ArmorTest.player(level);
		List<Double> base = speedDamageAttackSpeed(player);
		player.m_7292_(new MobEffectInstance(HBMobEffect.DEMONIZE.get(), 5));
		List<Double> demon = speedDamageAttackSpeed(player);
		// A five-tick Demonize adds 0.1 speed, 3.0 damage and 0.3 attack speed.
		assertEquals(base.get(0) + 0.1, demon.get(0), 1e-9);
		assertEquals(base.get(1) + 3.0, demon.get(1), 1e-9);
		assertEquals(base.get(2) + 0.3, demon.get(2), 1e-9);
		ArmorTest.tick(level, 5);
		// After 5 ticks the effect is gone and all three attributes are back to their base.
		assertTrue(player.m_21220_().isEmpty());
		assertEquals(base, speedDamageAttackSpeed(player));
	}

	@Test
	void hadeanFireHurtsByOneOnlyOnItsFiringTicks() {
		ServerLevel level = new ServerLevel();
		ServerPlayer player = ArmorTest.player(level);
		MobEffectInstance fire = new MobEffectInstance(HBMobEffect.HADEAN_FIRE.get(), 400);
		player.m_7292_(fire);
		int hits = 0;
		while (fire.m_19557_() > 0) {
			// Read before the tick, since the firing check uses the duration the tick starts with.
			int duration = fire.m_19557_();
			// Healing to 20 before every tick makes each loss come from that tick alone.
			player.m_21153_(20.0F);
			level.tick();
			float loss = 20.0F - player.m_21223_();
			// a firing tick is one whose remaining duration is a multiple of the interval drawn, 10 to 39
			if (IntStream.range(10, 40).noneMatch(j -> duration % j == 0)) assertEquals(0.0F, loss, "duration " + duration);
			else if (loss > 0) assertEquals(1.0F, loss);
			if (loss > 0) hits++;
		}
		// Guards against a run in which fire never hit, which would pass every per-tick check.
		assertTrue(hits > 0);
	}

	@Test
	void aHighAmplifierFiresEveryTickWithinTheHurtCooldown() {
		ServerLevel level = new ServerLevel();
		ServerPlayer player = ArmorTest.player(level);
		player.m_7292_(new MobEffectInstance(HBMobEffect.HADEAN_FIRE.get(), 30, 6));
		ArmorTest.tick(level, 30);
		// Amplifier 6 over 30 ticks takes exactly 3, from 20 down to 17.
		assertEquals(17.0F, player.m_21223_());
	}
}
