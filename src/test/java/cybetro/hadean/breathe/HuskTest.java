/*
 * Tests the flamed husk's spawn armor, burning hit, refused damage and drowning into a vanilla
 * husk. It also checks that each of the mod's attacking mobs targets, faces and hurts a nearby
 * player on its own. spawn, player and tick are static so other test classes reuse them, and spawn
 * seeds the husk's random so its armor rolls repeat from run to run.
 */
package cybetro.hadean.breathe;

import static org.junit.jupiter.api.Assertions.*;

import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.util.Mth;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.item.Item;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import cybetro.hadean.breathe.entity.FlameGuardianEntity;
import cybetro.hadean.breathe.entity.FlamedHuskEntity;
import cybetro.hadean.breathe.init.HBEntity;
import cybetro.hadean.breathe.init.HBItem;

/** The flamed husk's spawn armor, burning hit, refusal of fire and drowning conversion; every attacking mob fights on its own. */
class HuskTest {
	private final ServerLevel level = new ServerLevel();

	@BeforeAll
	static void load() {
		Game.load();
	}

	/** Spawns a husk the way natural spawning does, its random rolls starting from the seed. */
	static FlamedHuskEntity spawn(ServerLevel level, long seed) {
		FlamedHuskEntity husk = HBEntity.FLAMED_HUSK.get().m_20615_(level);
		// The seed has to be set before m_6518_, where the armor rolls are made.
		husk.m_217043_().setSeed(seed);
		husk.m_6518_(level, new DifficultyInstance(), MobSpawnType.NATURAL, null, null);
		level.m_7967_(husk);
		return husk;
	}

	private static Item worn(FlamedHuskEntity husk, EquipmentSlot slot) {
		return husk.m_6844_(slot).m_41720_();
	}

	static ServerPlayer player(ServerLevel level, double x, double y, double z) {
		ServerPlayer player = new ServerPlayer(level, "Steve");
		player.m_6034_(x, y, z);
		level.m_7967_(player);
		return player;
	}

	static void tick(ServerLevel level, int ticks) {
		for (int i = 0; i < ticks; i++) level.tick();
	}

	@Test
	void itSpawnsArmoredByItsRollsBurnsWhatItHitsRefusesFireAndDrownsIntoAHusk() {
		// Seed 19683 rolls 0.5 or less, then more (both pieces); seed 1 rolls more, then less (neither).
		FlamedHuskEntity both = spawn(level, 19683), neither = spawn(level, 1);
		assertSame(HBItem.FLAME_COPPER_HELMET.get(), worn(both, EquipmentSlot.HEAD));
		assertSame(HBItem.FLAME_COPPER_CHESTPLATE.get(), worn(both, EquipmentSlot.CHEST));
		assertTrue(neither.m_6844_(EquipmentSlot.HEAD).m_41619_() && neither.m_6844_(EquipmentSlot.CHEST).m_41619_());

		ServerPlayer player = player(level, 0, 0, 1);
		// A landed hit takes the player from 20 to 17 and sets m_20094_ to 40.
		assertTrue(both.m_7327_(player));
		assertEquals(17.0F, player.m_21223_());
		assertEquals(40, player.m_20094_());

		// Two damage sources are refused and the husk keeps its full 30; a third, m_269264_, is
		// accepted.
		assertFalse(both.m_6469_(both.m_269291_().m_269387_(), 5.0F));
		assertFalse(both.m_6469_(both.m_269291_().m_269549_(), 5.0F));
		assertEquals(30.0F, both.m_21223_());
		assertTrue(both.m_6469_(both.m_269291_().m_269264_(), 5.0F));

		both.setInWater(true);
		// 600 + 301 ticks in water are enough for the husk to be removed and replaced by a vanilla
		// husk, with a level event of type 1041 recorded. The husk left dry is untouched.
		tick(level, 600 + 301);
		assertTrue(both.m_213877_());
		Entity husk = level.entities().stream().filter(e -> e.m_6095_() == EntityType.f_20458_).findFirst().orElseThrow();
		assertFalse(husk instanceof FlamedHuskEntity);
		assertTrue(level.levelEvents.stream().anyMatch(e -> e.type() == 1041));
		assertFalse(neither.m_213877_());
	}

	@Test
	void eachAttackingMobTakesFacesAndHurtsAPlayerInReachOnItsOwn() {
		for (EntityType<? extends Mob> type : List.of(HBEntity.FLAMED_HUSK.get(), HBEntity.FLAME_GUARDIAN.get(), HBEntity.HADEAN_ENFORCER.get(), HBEntity.HADEAN_BLASTER.get())) {
			// A fresh world per type keeps each mob away from the other runs' players.
			ServerLevel level = new ServerLevel();
			ServerPlayer player = player(level, 0.5, 0, 2.5);
			Mob mob = type.spawn(level, new BlockPos(0, 0, 0), MobSpawnType.SPAWN_EGG);
			// A guardian spawned from its egg starts dormant, so it has to be woken by an
			// interaction before it fights.
			if (mob instanceof FlameGuardianEntity) player.interactOn(mob, InteractionHand.MAIN_HAND);
			tick(level, 40);
			assertSame(player, mob.m_5448_(), type.toString());
			assertEquals(0.0F, Mth.m_14177_(mob.f_20883_), 1.0F, type.toString()); // the player is along +z
			assertTrue(player.m_21223_() < 20.0F, type.toString());
		}
	}

	@Test
	void onlyALandedHitSetsFireAndALongerBurnIsKept() {
		FlamedHuskEntity husk = spawn(level, 1);
		ServerPlayer player = player(level, 0, 0, 1);
		player.f_19802_ = 15;
		// With f_19802_ at 15 the hit does not land and m_20094_ stays 0.
		assertFalse(husk.m_7327_(player));
		assertEquals(0, player.m_20094_());
		player.f_19802_ = 0;
		player.m_7311_(100);
		assertTrue(husk.m_7327_(player));
		// A burn of 100 that is already set is kept, not cut down to the 40 a hit gives.
		assertEquals(100, player.m_20094_());
	}

	@Test
	void aSilentHuskDrownsWithoutASound() {
		FlamedHuskEntity husk = spawn(level, 1);
		husk.m_20225_(true);
		husk.setInWater(true);
		tick(level, 600 + 301);
		assertTrue(husk.m_213877_());
		// Same drowning as above after m_20225_(true): the husk is still removed, but no level
		// event is recorded.
		assertTrue(level.levelEvents.isEmpty());
	}
}
