/*
 * Tests the flame copper armor and the enforcer set's demon mode. Fire checks use loss(), which
 * clears the hurt cooldown and measures one hit of 2. Demon builds a server player and a client
 * player in the full set, links them through NetworkRegistry, and reads the mode's state from the
 * server chest stack's tag and effects. Each press queues R and ticks the client level. Server
 * level ticks then drive demonTime down to 0, after which demonCooldown starts counting down.
 */
package cybetro.hadean.breathe;

import static org.junit.jupiter.api.Assertions.*;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.network.NetworkRegistry;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import cybetro.hadean.breathe.client.particle.EyeTrailParticle;
import cybetro.hadean.breathe.init.HBItem;
import cybetro.hadean.breathe.init.HBKeyMapping;
import cybetro.hadean.breathe.init.HBMobEffect;

/** Flame copper armor and demon mode, worn by players; the armor items' values. */
class ArmorTest {

	/**
	 * Runs once before any test, so the HBItem and other registry entries resolve inside the
	 * tests.
	 */
	@BeforeAll
	static void load() {
		Game.load();
	}

	static ServerPlayer player(ServerLevel level) {
		ServerPlayer player = new ServerPlayer(level, "Steve");
		// Adding the player to the level makes level ticks update it.
		level.m_7967_(player);
		return player;
	}

	static void wear(LivingEntity entity, Item... pieces) {
		// Each piece goes to the slot of its own armor type; an item that isn't an ArmorItem
		// throws ClassCastException.
		for (Item piece : pieces) entity.m_8061_(((ArmorItem) piece).getType().getSlot(), new ItemStack(piece));
	}

	/** Health lost to one hit of 2, with the hurt cooldown cleared first. */
	static float loss(LivingEntity entity, DamageSource source) {
		entity.f_19802_ = 0;
		float before = entity.m_21223_();
		entity.m_6469_(source, 2.0F);
		// With 20 health, a full hit returns 2 and a refused hit returns 0.
		return before - entity.m_21223_();
	}

	static void tick(ServerLevel level, int ticks) {
		for (int i = 0; i < ticks; i++) level.tick();
	}

	@Test
	void flameCopperHelmetAndChestplateShutOutBothFireTypes() {
		ServerLevel level = new ServerLevel();
		ServerPlayer player = player(level);
		wear(player, HBItem.FLAME_COPPER_HELMET.get(), HBItem.FLAME_COPPER_CHESTPLATE.get());
		player.m_7311_(100);
		// Health still at 20 after 100 ticks shows that what was just set caused no damage while
		// both pieces were worn.
		tick(level, 100);
		assertEquals(20.0F, player.m_21223_());
		assertEquals(0.0F, loss(player, player.m_269291_().m_269387_()));
		assertEquals(2.0F, loss(player, player.m_269291_().m_269264_()));
	}

	@Test
	void onePieceAloneOrLavaStillHurts() {
		ServerPlayer player = player(new ServerLevel());
		wear(player, HBItem.FLAME_COPPER_HELMET.get());
		assertEquals(2.0F, loss(player, player.m_269291_().m_269549_()));
		// The empty stack clears the head, so the next check runs with the chestplate alone.
		player.m_8061_(EquipmentSlot.HEAD, ItemStack.f_41583_);
		wear(player, HBItem.FLAME_COPPER_CHESTPLATE.get());
		assertEquals(2.0F, loss(player, player.m_269291_().m_269387_()));
		wear(player, HBItem.FLAME_COPPER_HELMET.get());
		// Even with both pieces worn again, lava still takes the full 2.
		assertEquals(2.0F, loss(player, new DamageSource(DamageTypes.LAVA)));
	}

	@Test
	void armorItemsGiveTheirMaterialValues() {
		ServerPlayer player = player(new ServerLevel());
		ArmorItem helmet = (ArmorItem) HBItem.FLAME_COPPER_HELMET.get(), chestplate = (ArmorItem) HBItem.FLAME_COPPER_CHESTPLATE.get();
		// Helmet defense 3 and durability 407; chestplate defense 8 and durability 592.
		assertEquals(List.of(3, 407, 8, 592), List.of(helmet.getDefense(), helmet.getDurability(), chestplate.getDefense(), chestplate.getDurability()));
		assertEquals(3.0F, chestplate.getToughness());

		wearEnforcerSet(player);
		List<Integer> defense = new ArrayList<>();
		// The fixed slot order lines up with the expected defenses 6, 10, 9 and 5.
		for (EquipmentSlot slot : List.of(EquipmentSlot.HEAD, EquipmentSlot.CHEST, EquipmentSlot.LEGS, EquipmentSlot.FEET)) {
			defense.add(((ArmorItem) player.m_6844_(slot).m_41720_()).getDefense());
		}
		assertEquals(List.of(6, 10, 9, 5), defense);
		assertEquals(720, ((ArmorItem) HBItem.ENFORCER_CHESTPLATE.get()).getDurability());
	}

	static void wearEnforcerSet(LivingEntity entity) {
		wear(entity, HBItem.ENFORCER_HOOD.get(), HBItem.ENFORCER_CHESTPLATE.get(), HBItem.ENFORCER_LEGGINGS.get(), HBItem.ENFORCER_BOOTS.get());
	}

	/** A server player and this client's player, both in the full enforcer set, the client connected as that server player. */
	static final class Demon {
		final ServerLevel level = new ServerLevel();
		final ServerPlayer server = player(level);
		/**
		 * Has the same name as the server player, so the connection pairs them as one player.
		 */
		final LocalPlayer client = Minecraft.reset().createPlayer("Steve");

		Demon() {
			wearEnforcerSet(server);
			wearEnforcerSet(client);
			// Runs after both players have the set, so the first press already passes the full-set
			// check.
			NetworkRegistry.connect(server);
		}

		/** Presses R once, then the client ticks. */
		void press() {
			// a press made without the full set stays queued (nothing consumes it): drop it first
			while (HBKeyMapping.USE_SKILL.m_90859_()) {
			}
			HBKeyMapping.USE_SKILL.press();
			Minecraft.m_91087_().f_91073_.tick();
		}

		int tag(String key) {
			return server.m_6844_(EquipmentSlot.CHEST).m_41784_().m_128451_(key);
		}

		int demonizeTicks() {
			// Returns 0 when Demonize is absent.
			return server.m_21220_().stream().filter(e -> e.m_19544_() == HBMobEffect.DEMONIZE.get()).mapToInt(e -> e.m_19557_()).findFirst().orElse(0);
		}
	}

	@Test
	void theRKeyTurnsOnDemonModeAndServerTicksCountItDown() {
		Demon demon = new Demon();
		demon.press();
		assertEquals(400, demon.demonizeTicks());
		assertEquals(List.of(400, 2400), List.of(demon.tag("demonTime"), demon.tag("demonCooldown")));
		// The request sends two particles, each bound to the server player's entity id.
		assertEquals(2, demon.level.sentParticles.size());
		for (ServerLevel.SentParticles sent : demon.level.sentParticles) {
			assertEquals(demon.server.m_19879_(), ((EyeTrailParticle.ColorData) sent.options()).entityId());
		}
		tick(demon.level, 400);
		// demonTime has reached 0 after exactly 400 ticks, while the cooldown hasn't moved yet.
		assertEquals(List.of(0, 2400), List.of(demon.tag("demonTime"), demon.tag("demonCooldown")));
		tick(demon.level, 1);
		// The cooldown counts down only once the mode time is used up: one more tick gives 2399.
		assertEquals(2399, demon.tag("demonCooldown"));
	}

	@Test
	void aRequestDuringTheCooldownChangesNothing() {
		Demon demon = new Demon();
		demon.press();
		tick(demon.level, 500);
		demon.press();
		// 500 ticks are 400 of mode plus 100 of cooldown, so 2400 - 100 = 2300; the second press
		// adds no effect and no particles.
		assertEquals(List.of(0, 2300), List.of(demon.tag("demonTime"), demon.tag("demonCooldown")));
		assertEquals(0, demon.demonizeTicks());
		assertEquals(2, demon.level.sentParticles.size());
	}

	@Test
	void takingAPieceOffEndsTheModeAndHoldsTheCooldown() {
		Demon demon = new Demon();
		demon.press();
		tick(demon.level, 10);
		// Boots are removed on the server mid-mode; 10 ticks later the time is 0 and the cooldown
		// is still the untouched 2400.
		demon.server.m_8061_(EquipmentSlot.FEET, ItemStack.f_41583_);
		tick(demon.level, 10);
		assertEquals(List.of(0, 2400), List.of(demon.tag("demonTime"), demon.tag("demonCooldown")));
	}

	@Test
	void withoutTheFullSetTheKeySendsNothing() {
		Demon demon = new Demon();
		// The legs are removed on the client only, so the client-side check stops the request and
		// the server's chest stack never gets a tag.
		demon.client.m_8061_(EquipmentSlot.LEGS, ItemStack.f_41583_);
		demon.press();
		assertNull(demon.server.m_6844_(EquipmentSlot.CHEST).getTag());
		assertTrue(demon.level.sentParticles.isEmpty());
		assertEquals(0, demon.demonizeTicks());
	}
}
