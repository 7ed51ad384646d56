package cybetro.hadean.breathe;

import static org.junit.jupiter.api.Assertions.*;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.server.level.ServerBossEvent;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.Vec3;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import cybetro.lib.animation.CybetroAnimation;
import cybetro.lib.init.MobEffectInit;
import cybetro.lib.util.MiscUtil;

import cybetro.hadean.breathe.block.EnforcerTreasureChestBlock;
import cybetro.hadean.breathe.entity.EmberEntity;
import cybetro.hadean.breathe.entity.EmberSpikeEntity;
import cybetro.hadean.breathe.entity.HadeanEnforcerEntity;
import cybetro.hadean.breathe.entity.HadeanFireballEntity;
import cybetro.hadean.breathe.entity.HadeanGhastEntity;
import cybetro.hadean.breathe.entity.attack.hadean_enforcer.BlockAttack;
import cybetro.hadean.breathe.entity.attack.hadean_enforcer.ChargeAttack;
import cybetro.hadean.breathe.entity.attack.hadean_enforcer.DodgeAttack;
import cybetro.hadean.breathe.entity.attack.hadean_enforcer.FistAttack;
import cybetro.hadean.breathe.entity.attack.hadean_enforcer.ShootAttack;
import cybetro.hadean.breathe.entity.attack.hadean_enforcer.SprintAttack;
import cybetro.hadean.breathe.entity.attack.hadean_enforcer.SprintPhase2Attack;
import cybetro.hadean.breathe.entity.attack.hadean_enforcer.SummonAttack;
import cybetro.hadean.breathe.entity.attack.hadean_enforcer.ThrowAttack;
import cybetro.hadean.breathe.init.HBBlock;
import cybetro.hadean.breathe.init.HBEntity;
import cybetro.hadean.breathe.init.HBItem;

/** The Hadean enforcer's spawn sequence, attacks, phase change, block stance, damage limit, boss bar and death. */
class EnforcerTest {

	@BeforeAll
	static void load() {
		Game.load();
	}

	/** A spawned enforcer (as its spawn egg makes it) at the origin of a fresh world, in the given phase. */
	static HadeanEnforcerEntity boss(int phase) {
		ServerLevel level = new ServerLevel();
		HadeanEnforcerEntity boss = HBEntity.HADEAN_ENFORCER.get().spawn(level, new BlockPos(0, 0, 0), MobSpawnType.SPAWN_EGG);
		// Yaw 0 is what the tests assume when they put a player at +z as in front and at -z as
		// behind.
		boss.m_146922_(0);
		level.tick();
		boss.setPhase(phase);
		return boss;
	}

	static ServerPlayer player(ServerLevel level, double x, double y, double z) {
		ServerPlayer player = new ServerPlayer(level, "Steve");
		level.m_7967_(player);
		player.m_6034_(x, y, z);
		return player;
	}

	static void ticks(Level level, int n) {
		for (int i = 0; i < n; i++) level.tick();
	}

	/**
	 * An enforcer in that phase after one tick with a target player at (0, y, z); it has started its
	 * attack, its own choice or the given type.
	 */
	static HadeanEnforcerEntity fight(int phase, double y, double z, int... type) {
		HadeanEnforcerEntity boss = boss(phase);
		boss.m_6710_(player((ServerLevel) boss.m_9236_(), 0, y, z));
		// The type is forced before the tick; without one, the boss picks its own.
		if (type.length > 0) boss.setAttackType(type[0]);
		boss.m_9236_().tick();
		// Every caller relies on an attack having started after this one tick.
		assertTrue(boss.isAttacking());
		return boss;
	}

	/** Heals the target to 20, then ticks its world; true if the target was hurt in that tick. */
	static boolean step(LivingEntity target) {
		// Health is reset before the tick so any loss comes from that tick alone.
		target.m_21153_(20);
		target.m_9236_().tick();
		return target.m_21223_() < 20;
	}

	/** Counts the level's entities of a class. */
	static long count(Level level, Class<?> type) {
		return level.entities().stream().filter(type::isInstance).count();
	}

	@Test
	void withATargetItPicksAndRunsItsAttacks() {
		HadeanEnforcerEntity boss = fight(1, 0, 2, FistAttack.ID);
		List<Integer> hits = new ArrayList<>(), shakes = new ArrayList<>();
		for (int i = 0; i < 34; i++) {
			int shaken = MiscUtil.SHAKES.size();
			// The attack tick is read after the step, so 9, 15 and 22 are attack ticks.
			if (step(boss.m_5448_())) hits.add(boss.getAttackTick());
			if (MiscUtil.SHAKES.size() > shaken) shakes.add(boss.getAttackTick());
		}
		assertEquals(List.of(9, 15, 22), hits);
		// the last punch shakes the camera
		assertEquals(List.of(22), shakes);
		// far on level ground: the sprint (of its phase); a height gap in phase 1: the shot, whose fireballs fly from tick 47
		assertEquals(SprintAttack.ID, fight(1, 0, 15).getAttackType());
		assertEquals(SprintPhase2Attack.ID, fight(2, 0, 15).getAttackType());
		HadeanEnforcerEntity shooter = fight(1, 5, 10);
		assertEquals(ShootAttack.ID, shooter.getAttackType());
		// fight already ran one tick, and 46 more reach tick 47, when the first fireball appears.
		ticks(shooter.m_9236_(), 46);
		assertEquals(1, count(shooter.m_9236_(), HadeanFireballEntity.class));
		assertTrue(List.of(ThrowAttack.ID, ChargeAttack.ID, ShootAttack.ID).contains(fight(2, 5, 10).getAttackType()));
		// the throw sends an ember at tick 15; the charge sets ember spikes from tick 40
		Level level2 = fight(2, 0, 5, ThrowAttack.ID).m_9236_();
		// One tick plus 14 reaches tick 15, when the ember is thrown.
		ticks(level2, 14);
		assertEquals(1, count(level2, EmberEntity.class));
		// the charge goes up twelve above the target, here gone ten lower, then sets ember spikes from tick 40
		HadeanEnforcerEntity charger = fight(2, 0, 5, ChargeAttack.ID);
		// The target drops to y -10, so twelve above it is y 2, reached within 14 ticks.
		charger.m_5448_().m_6034_(0, -10, 5);
		level2 = charger.m_9236_();
		ticks(level2, 14);
		assertEquals(2, charger.m_20186_());
		// The charge has now run 45 ticks, past tick 40.
		ticks(level2, 30);
		assertTrue(count(level2, EmberSpikeEntity.class) > 0);
	}

	@Test
	void theSprintStunsWhomItStrikes() {
		for (int phase = 1; phase <= 2; phase++) {
			HadeanEnforcerEntity boss = fight(phase, 0, 15, phase == 1 ? SprintAttack.ID : SprintPhase2Attack.ID);
			// the target climbs out of the lunge's reach; a bystander stands in it
			boss.m_5448_().m_6034_(0, 5, 15);
			ServerPlayer bystander = player((ServerLevel) boss.m_9236_(), 1, 0, 0);
			while (boss.getAttackTick() < 52) step(boss.m_5448_());
			assertTrue(stunned(bystander));
			assertFalse(stunned(boss.m_5448_()));
		}
	}

	@Test
	void eachOfItsSixteenAttacksStartsItsAnimationAndDoesItsWork() {
		for (int phase = 1; phase <= 2; phase++) for (int type = 0; type < 16; type++) {
			HadeanEnforcerEntity boss = fight(phase, 0, 2, type);
			LivingEntity target = boss.m_5448_();
			assertEquals(type, boss.getAttackType());
			CybetroAnimation anim = List.of(boss.FIST, boss.KICK, boss.SPRINT, boss.DODGE, boss.BARRAGE, boss.SWEEP, boss.SPRINT_PHASE_2, boss.UPPERCUT, boss.COMBO,
					phase == 1 ? boss.BLOCK : boss.SWORD_BLOCK, boss.THROW, boss.CHARGE, boss.SLASH, boss.SHOOT, boss.SUMMON, boss.SPIN).get(type);
			// Exactly one animation other than IDLE must be running, and it must be the one for
			// this type.
			assertEquals(List.of(anim.getId()), boss.getAnimations().stream().filter(a -> a != boss.IDLE && a.getAnimationState().m_216984_()).map(CybetroAnimation::getId).toList());
			// run it (the summon for 200 ticks), noting whether the target was hurt and which kinds of entity appeared
			boolean hurt = false;
			Set<Class<?>> seen = new HashSet<>();
			// The loop stops once the attack ends; the cap of 200 bounds the summon.
			for (int i = 0; i < 200 && boss.isAttacking(); i++) {
				hurt |= step(target);
				boss.m_9236_().entities().forEach(e -> seen.add(e.getClass()));
			}
			assertTrue(switch (type) {
				case DodgeAttack.ID -> boss.m_20280_(target) > 9; // the dodge steps back
				case BlockAttack.ID -> boss.m_20182_().equals(new Vec3(0.5, 0, 0.5)); // the stance stands still
				case ThrowAttack.ID -> seen.contains(EmberEntity.class);
				case ChargeAttack.ID -> seen.contains(EmberSpikeEntity.class);
				case ShootAttack.ID -> seen.contains(HadeanFireballEntity.class);
				case SummonAttack.ID -> seen.contains(HadeanGhastEntity.class);
				default -> hurt; // the other ten strike the target
			}, "attack " + type);
		}
	}

	static boolean stunned(LivingEntity entity) {
		return entity.m_21220_().stream().anyMatch(effect -> effect.m_19544_() == MobEffectInit.VERTIGO.get());
	}

	/** A melee hit of the attacker, with the victim's hurt cooldown cleared first. */
	static boolean hit(LivingEntity victim, LivingEntity attacker, float amount) {
		// The cooldown is cleared so a refused hit can only come from the boss's own rules.
		victim.f_19802_ = 0;
		return victim.m_6469_(attacker.m_269291_().m_269333_(attacker), amount);
	}

	@Test
	void atHalfHealthThePhaseChangeRuns() {
		HadeanEnforcerEntity boss = boss(1);
		// Half plus 1 does not start the change; exactly half does.
		boss.m_21153_(boss.m_21233_() / 2 + 1);
		boss.m_9236_().tick();
		assertFalse(boss.updatePhase);
		boss.m_21153_(boss.m_21233_() / 2);
		for (int t = 1; t <= 120; t++) {
			boss.m_9236_().tick();
			// The ember is in hand from tick 40, phase 2 begins at 45 and the change ends at 120;
			// there is no attack and no damage throughout (checked at tick 60).
			assertEquals(t >= 40, boss.m_21205_().m_150930_(HBItem.EMBER.get()));
			assertEquals(t >= 45 ? 2 : 1, boss.getPhase());
			assertEquals(t < 120, boss.updatePhase);
			assertFalse(boss.isAttacking());
			if (t == 60) assertFalse(boss.m_6469_(boss.m_269291_().m_269333_(boss), 5));
		}
	}

	@Test
	void theBlockStanceDeflectsFrontalHits() {
		for (int phase = 1; phase <= 2; phase++) {
			HadeanEnforcerEntity boss = boss(phase);
			boss.m_21153_(200);
			ServerPlayer front = player((ServerLevel) boss.m_9236_(), 0, 0, 2), back = player((ServerLevel) boss.m_9236_(), 0, 0, -2);
			boss.m_6710_(front);
			boss.setAttackType(BlockAttack.ID);
			ticks(boss.m_9236_(), 9);
			// A hit at attack tick 9 still lands; from tick 10 on, the stance refuses frontal
			// hits.
			assertTrue(hit(boss, front, 4));
			ticks(boss.m_9236_(), 1);
			assertEquals(10, boss.getAttackTick());
			float health = boss.m_21223_();
			assertFalse(hit(boss, front, 8));
			// in phase 2 the attacker takes a quarter back and the enforcer heals 3
			assertEquals(phase == 2 ? 18 : 20, front.m_21223_());
			assertEquals(phase == 2 ? health + 3 : health, boss.m_21223_());
			// The stance does not cover hits from behind.
			assertTrue(hit(boss, back, 8));
			ticks(boss.m_9236_(), 62);
			// 10 + 62 = 72.
			assertEquals(72, boss.getAttackTick());
			assertEquals(new Vec3(0.5, 0, 0.5), boss.m_20182_()); // the stance held it in place
			// Once the stance is over, frontal hits land again.
			assertTrue(hit(boss, front, 1));
		}
	}

	@Test
	void theDamageTakenWithinTheWindowIsCapped() {
		HadeanEnforcerEntity boss = boss(1);
		float cap = HBConfig.COMMON_CONFIG.hadeanEnforcerDamageCap.get().floatValue();
		int window = HBConfig.COMMON_CONFIG.hadeanEnforcerDamageTime.get();
		assertTrue(hit(boss, boss, cap - 2));
		assertTrue(hit(boss, boss, 10));
		// cap - 2 and then 10 count only up to the cap, so the third hit is refused.
		assertFalse(hit(boss, boss, 10));
		assertEquals(boss.m_21233_() - cap, boss.m_21223_());
		// After window - 1 ticks the cap still holds; one more tick opens a new window, where 100
		// is cut to the cap.
		ticks(boss.m_9236_(), window - 1);
		assertFalse(hit(boss, boss, 10));
		boss.m_9236_().tick();
		assertTrue(hit(boss, boss, 100));
		assertEquals(boss.m_21233_() - 2 * cap, boss.m_21223_());
		// damage that bypasses invulnerability is not capped; fall, fire, explosions and projectiles are refused
		assertTrue(boss.m_6469_(boss.m_269291_().m_287172_(), 50));
		assertEquals(boss.m_21233_() - 2 * cap - 50, boss.m_21223_());
		// The cooldown is cleared so the refusal can only come from the source type.
		boss.f_19802_ = 0;
		assertFalse(boss.m_6469_(boss.m_269291_().m_269387_(), 1));
	}

	@Test
	void theBossBarFollowsHealthAndItHealsWhenIdle() {
		HadeanEnforcerEntity boss = boss(1);
		ServerPlayer player = player((ServerLevel) boss.m_9236_(), 0, 0, 2000); // beyond its follow range
		ServerBossEvent bar = player.bossBars().get(0);
		boss.m_21153_(200);
		// After 599 ticks the bar shows 200 / 250 = 0.8 and no healing has happened yet.
		ticks(boss.m_9236_(), 599);
		assertEquals(0.8F, bar.m_142717_());
		// After that it heals 5 every 20 ticks.
		ticks(boss.m_9236_(), 20);
		assertEquals(205, boss.m_21223_());
		ticks(boss.m_9236_(), 20);
		assertEquals(210, boss.m_21223_());
		// The bar takes one more tick to catch up with health.
		boss.m_9236_().tick();
		assertEquals(210 / 250F, bar.m_142717_());
		// a target resets the idle count
		boss.m_6710_(player);
		boss.m_9236_().tick();
		boss.m_6710_(null);
		// Forty idle ticks after the reset are not enough to heal.
		ticks(boss.m_9236_(), 40);
		assertEquals(210, boss.m_21223_());
	}

	@Test
	void onDeathItRisesExplodesAndLeavesItsChest() {
		HadeanEnforcerEntity boss = boss(1);
		// Yaw 90 is what leaves the chest facing WEST.
		boss.m_146922_(90);
		Level level = boss.m_9236_();
		boss.m_6469_(boss.m_269291_().m_287172_(), 1000);
		// The boss rises for 119 ticks and explodes on the 120th.
		ticks(level, 119);
		assertTrue(boss.m_20186_() > 4);
		assertTrue(level.explosions.isEmpty());
		level.tick();
		assertEquals(1, level.explosions.size());
		assertTrue(boss.m_213877_());
		BlockState chest = level.m_8055_(boss.m_20183_());
		assertSame(HBBlock.ENFORCER_TREASURE_CHEST.get(), chest.m_60734_());
		assertEquals(Direction.WEST, chest.m_61143_(EnforcerTreasureChestBlock.f_56183_));
		assertEquals("hadean_breathe:chests/enforcer_treasure_chest", level.m_7702_(boss.m_20183_()).save().m_128461_("LootTable"));
	}
}
