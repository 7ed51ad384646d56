/*
 * Drives a server level tick by tick to check the three projectiles the enforcer's attacks make:
 * fireballs from its shoot attack, the ember from its throw attack and spikes from its charge
 * attack. Before each test, a new level gets an enforcer spawned at the origin and set to 200, so
 * that what it gains from landed hits shows as values above 200. Helpers place players with a
 * chosen maximum, fire fireballs along +z and start an attack by setting the target and then the
 * type. Another helper ticks until a condition holds and fails after 300 ticks. Damage, m_20094_
 * values and effect durations are then compared against fixed numbers.
 */
package cybetro.hadean.breathe;

import static org.junit.jupiter.api.Assertions.*;

import java.util.function.BooleanSupplier;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.phys.Vec3;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import cybetro.hadean.breathe.entity.EmberEntity;
import cybetro.hadean.breathe.entity.EmberSpikeEntity;
import cybetro.hadean.breathe.entity.HadeanEnforcerEntity;
import cybetro.hadean.breathe.entity.HadeanFireballEntity;
import cybetro.hadean.breathe.entity.attack.hadean_enforcer.ChargeAttack;
import cybetro.hadean.breathe.entity.attack.hadean_enforcer.ShootAttack;
import cybetro.hadean.breathe.entity.attack.hadean_enforcer.ThrowAttack;
import cybetro.hadean.breathe.init.HBBlock;
import cybetro.hadean.breathe.init.HBEntity;
import cybetro.hadean.breathe.init.HBMobEffect;
import cybetro.lib.init.MobEffectInit;

/** The hadean fireball, the ember and the ember spike, made by the enforcer's attacks. */
class ProjectileTest {
	private ServerLevel level;
	private HadeanEnforcerEntity enforcer;

	@BeforeAll
	static void load() {
		Game.load();
	}

	@BeforeEach
	void world() {
		level = new ServerLevel();
		// A new enforcer at the origin for each test, so no projectile or health change carries
		// over.
		enforcer = HBEntity.HADEAN_ENFORCER.get().spawn(level, new BlockPos(0, 0, 0), MobSpawnType.COMMAND);
		enforcer.m_21153_(200); // below its max, so that heals show
	}

	@Test
	void theShootVolleysFireballsBurnAndHurtTheTargetAndHealTheEnforcer() {
		// A target 4 blocks higher makes the phase 1 enforcer pick its shoot attack.
		ServerPlayer target = player(0.5, 4, 6.5, 20);
		enforcer.m_6710_(target);
		// One tick lets the enforcer choose its attack from where the target stands.
		level.tick();
		assertEquals(ShootAttack.ID, enforcer.getAttackType());
		// Waits, for at most 300 ticks, for the first hit.
		tickUntil(() -> target.m_21223_() < 20);
		// Each hit lands, even two in one tick: a landed hit clears the hurt cooldown.
		float hits = (20 - target.m_21223_()) / 8;
		assertTrue(hits == 1 || hits == 2);
		// Each hit adds 1.5 to the enforcer, so two hits give 203.
		assertEquals(200 + 1.5F * hits, enforcer.m_21223_());
		// Both the fire value and the effect length are fixed, not summed over two hits.
		assertEquals(100, target.m_20094_());
		assertEquals(60, effect(target, HBMobEffect.HADEAN_FIRE.get()));
	}

	@Test
	void aFireballHitsTheFirstEntityOrBlockOnItsWayAndIsGoneAfter200Ticks() {
		// The ore block sits at z 8 on the fireballs' line through x 0.5.
		level.m_7731_(new BlockPos(0, 1, 8), HBBlock.NETHER_FLAME_COPPER_ORE.get().m_49966_(), 3);
		ServerPlayer inTheWay = player(0.5, 0, 4.5, 20), nearBlock = player(2, 0, 7, 20), far = player(5, 0, 7, 20);
		enforcer.m_21557_(true); // here it only owns the fireballs
		enforcer.m_6034_(0.5, 0, 6.5); // on the way and near the block: its own fireballs pass it and spare it
		// first flies along +z from z 1.5, at height 1.5, toward inTheWay at z 4.5; unhit starts
		// far from everything and can only age out.
		HadeanFireballEntity first = fireball(0.5, 1.5, 1.5), unhit = fireball(100, 50, 100);
		tickUntil(first::m_213877_);
		// first stops at inTheWay, which drops from 20 to 12, so nearBlock behind it is untouched.
		assertEquals(12, inTheWay.m_21223_());
		assertEquals(100, inTheWay.m_20094_());
		// That one hit lifts the enforcer from 200 to 201.5.
		assertEquals(201.5F, enforcer.m_21223_());
		assertEquals(20, nearBlock.m_21223_());
		// With inTheWay removed, second flies on to the ore block.
		inTheWay.m_146870_();
		HadeanFireballEntity second = fireball(0.5, 1.5, 1.5);
		tickUntil(second::m_213877_);
		// The block hit costs nearBlock 5 and 60 fire, not the 100 of a direct hit, and gives no
		// hadean fire; far, 5 blocks off in x, takes nothing.
		assertEquals(15, nearBlock.m_21223_());
		assertEquals(60, nearBlock.m_20094_());
		assertEquals(0, effect(nearBlock, HBMobEffect.HADEAN_FIRE.get()));
		assertEquals(20, far.m_21223_());
		// A block hit heals nothing, and the enforcer next to the impact catches no fire.
		assertEquals(201.5F, enforcer.m_21223_());
		assertEquals(0, enforcer.m_20094_());
		// At an f_19797_ of 199 the fireball still exists, and one more tick removes it, which
		// matches the 200-tick life in the test name.
		tickUntil(() -> unhit.f_19797_ == 199);
		assertFalse(unhit.m_213877_());
		level.tick();
		assertTrue(unhit.m_213877_());
	}

	@Test
	void theThrownEmberLatchesOnTheTargetAndDragsItBackToTheEnforcer() {
		ServerPlayer target = player(0.5, 0, 10.5, 220); // the enforcer walks halfway before it throws
		attack(ThrowAttack.ID, target);
		EmberEntity ember = first(EmberEntity.class);
		// By an f_19797_ of 20 the ember has latched on: the target has lost 13 of 220, has 60
		// fire and has vertigo.
		tickUntil(() -> ember.f_19797_ == 20);
		assertEquals(207, target.m_21223_());
		assertEquals(60, target.m_20094_());
		assertTrue(effect(target, MobEffectInit.VERTIGO.get()) > 0);
		Vec3 latched = target.m_20182_();
		tickUntil(() -> ember.f_19797_ == 65);
		// From 20 to 65 the target is held exactly in place, and vertigo is at 60 again at 65.
		assertEquals(latched, target.m_20182_());
		assertEquals(60, effect(target, MobEffectInit.VERTIGO.get()));
		tickUntil(() -> ember.f_19797_ == 84);
		// By 84 the target has been dragged to within 1 block of the enforcer, and the next tick
		// removes the ember.
		assertTrue(target.m_20270_(enforcer) < 1);
		level.tick();
		assertTrue(ember.m_213877_());
	}

	@Test
	void anEmberIsGoneAtOnceWhenItsOwnerOrTargetIsGoneOrTheOwnerStopsAttacking() {
		for (int scene = 0; scene < 3; scene++) {
			// world() runs again for each scene, so each scene starts with a new level and
			// enforcer; the setup from @BeforeEach is replaced on the first pass.
			world();
			ServerPlayer target = player(0.5, 0, 5.5, 220);
			attack(ThrowAttack.ID, target);
			EmberEntity ember = first(EmberEntity.class);
			// One tick after it appears, the ember must still exist, so its removal below comes
			// only from the scene's change.
			level.tick();
			assertFalse(ember.m_213877_());
			if (scene == 0) enforcer.m_146870_();
			else if (scene == 1) target.m_146870_();
			else enforcer.m_21153_(100); // half health: the phase change ends the attack
			level.tick();
			// The message names the scene that failed.
			assertTrue(ember.m_213877_(), "scene " + scene);
		}
	}

	@Test
	void theChargeRaisesSpikesUnderTheTargetThatBurnAndHurtItAndHealTheEnforcer() {
		ServerPlayer target = player(0.5, 0, 5.5, 220);
		attack(ChargeAttack.ID, target);
		EmberSpikeEntity spike = first(EmberSpikeEntity.class);
		// The first spike appears with its box already overlapping the target's.
		assertTrue(spike.m_20191_().intersects(target.m_20191_()));
		tickUntil(() -> spike.f_19797_ == 4);
		// Values are read at an f_19797_ of 4, so the next tick, the spike's fifth, is the first
		// one that hurts.
		float health = target.m_21223_(), enforcerHealth = enforcer.m_21223_();
		level.tick();
		// One hit costs the target 10, sets 60 fire and gives the enforcer 2.
		assertEquals(health - 10, target.m_21223_());
		assertEquals(60, target.m_20094_());
		assertEquals(enforcerHealth + 2, enforcer.m_21223_());
		tickUntil(() -> spike.f_19797_ == 19);
		// One tick after 19, the spike is gone.
		level.tick();
		assertTrue(spike.m_213877_());
	}

	@Test
	void aSpikeHurtsEveryoneButItsOwnerInItsBoxOnTicks5To15() {
		// a and b share the spike's spot, beside stands one block over in x, outside the box, and
		// late starts far away and is moved in only after the last hurting tick.
		ServerPlayer a = player(0.5, 0, 0.5, 40), b = player(0.5, 0, 0.5, 40), beside = player(1.5, 0, 0.5, 40), late = player(9, 0, 9, 40);
		enforcer.m_21557_(true); // here it only owns the spike
		// The spike is built directly with the enforcer as owner and placed on it, so the owner
		// stands inside its box.
		EmberSpikeEntity spike = new EmberSpikeEntity(level, enforcer);
		spike.m_146884_(enforcer.m_20182_());
		level.m_7967_(spike);
		tickUntil(() -> spike.f_19797_ == 4);
		// Nothing is hurt through an f_19797_ of 4.
		assertEquals(40, a.m_21223_());
		level.tick();
		assertEquals(30, a.m_21223_());
		assertEquals(30, b.m_21223_());
		// Two players hit at once give the enforcer 2 each: 200 to 204.
		assertEquals(204, enforcer.m_21223_());
		// Their hurt cooldown is over by tick 15, the last tick that hurts.
		tickUntil(() -> spike.f_19797_ == 15);
		// The second round of hits takes a from 30 to 20 and the enforcer from 204 to 208.
		assertEquals(20, a.m_21223_());
		assertEquals(208, enforcer.m_21223_());
		late.m_146884_(spike.m_20182_());
		tickUntil(() -> spike.f_19797_ == 19);
		// late, moved in after tick 15, is never hit, nor is beside, and the owner in the box
		// stays unburnt.
		assertEquals(40, late.m_21223_());
		assertEquals(40, beside.m_21223_());
		assertEquals(208, enforcer.m_21223_());
		assertEquals(0, enforcer.m_20094_());
	}

	/** A player standing at (x, y, z) with this much health (its max raised when above 20). */
	private ServerPlayer player(double x, double y, double z, float health) {
		ServerPlayer player = new ServerPlayer(level, "Steve");
		level.m_7967_(player);
		player.m_6034_(x, y, z);
		// The modifier adds health - 20 to the f_22276_ attribute, for example +200 for 220; below
		// 20 it subtracts.
		player.m_21051_(Attributes.f_22276_).m_22118_(new AttributeModifier("tough", health - 20, AttributeModifier.Operation.ADDITION));
		// The value is set after the maximum is raised, so 220 fits under the new maximum.
		player.m_21153_(health);
		return player;
	}

	/** The enforcer's fireball, as its shoot attack makes it, flying along +z from (x, y, z). */
	private HadeanFireballEntity fireball(double x, double y, double z) {
		HadeanFireballEntity fireball = new HadeanFireballEntity(enforcer, 0, 0, 1, level);
		// The fireball flies along (0, 0, 1); the position set here after construction is the
		// start the tests rely on.
		fireball.m_6034_(x, y, z);
		level.m_7967_(fireball);
		return fireball;
	}

	/** The enforcer runs this attack against the target, the type set as its choice would set it. */
	private void attack(int type, LivingEntity target) {
		enforcer.m_6710_(target);
		// The target is set before the type.
		enforcer.setAttackType(type);
	}

	private <T extends Entity> T first(Class<T> type) {
		// Calling this also advances the world, since it ticks until an instance of the type
		// exists.
		tickUntil(() -> level.entities().stream().anyMatch(type::isInstance));
		return level.entities().stream().filter(type::isInstance).map(type::cast).findFirst().orElseThrow();
	}

	private void tickUntil(BooleanSupplier done) {
		// The 300-tick cap stops a condition that never holds from looping forever, and the assert
		// after it fails the test when the cap is reached.
		for (int i = 0; i < 300 && !done.getAsBoolean(); i++) level.tick();
		assertTrue(done.getAsBoolean());
	}

	private static int effect(LivingEntity entity, MobEffect effect) {
		// Gives the m_19557_ value of the first matching instance, or 0 when the entity has no
		// such effect.
		return entity.m_21220_().stream().filter(i -> i.m_19544_() == effect).mapToInt(MobEffectInstance::m_19557_).findFirst().orElse(0);
	}
}
