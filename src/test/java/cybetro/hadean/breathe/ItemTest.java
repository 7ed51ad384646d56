/*
 * Checks the mod's items: the Ember's counter when a raised item blocks a hit, the client blocking
 * property, tooltip lines checked against the English lang file, fire resistance and rarity, and
 * the spawn eggs placing their mobs. raise() puts a new stack in the main hand and uses it.
 * blockedHit() builds a server fight around that and returns the blocker's and the attacker's
 * health after one hit of 8.
 */
package cybetro.hadean.breathe;

import static org.junit.jupiter.api.Assertions.*;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import net.minecraft.ChatFormatting;
import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.client.renderer.item.ClampedItemPropertyFunction;
import net.minecraft.client.renderer.item.ItemProperties;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.registries.RegistryObject;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import cybetro.hadean.breathe.init.HBEntity;
import cybetro.hadean.breathe.init.HBItem;
import cybetro.hadean.breathe.item.FuryItem;

/** Ember counter and blocking property, Hadean Echo tooltip, the other items and the spawn eggs. */
class ItemTest {

	@BeforeAll
	static void load() {
		Game.load();
	}

	/** The player right-clicks with the item in the main hand: it raises it. */
	static ItemStack raise(Player player, Item item) {
		ItemStack stack = new ItemStack(item);
		player.m_21008_(InteractionHand.MAIN_HAND, stack);
		// The returned stack is the same instance placed in the hand, so later checks can tell it
		// apart from other stacks.
		item.m_7203_(player.m_9236_(), player, InteractionHand.MAIN_HAND);
		return stack;
	}

	/** The blocker, at 10 health and raising the item, is hit for 8 by an attacker standing in front of it. */
	static List<Float> blockedHit(Item item, int attackerHurtCooldown) {
		ServerLevel level = new ServerLevel();
		ServerPlayer blocker = ArmorTest.player(level), attacker = ArmorTest.player(level);
		attacker.m_6034_(0, 0, 2);
		raise(blocker, item);
		blocker.m_21153_(10.0F);
		// The attacker's f_19802_ comes from the caller: at 0 the Ember's counter hits it, at 20
		// the counter misses.
		attacker.f_19802_ = attackerHurtCooldown;
		blocker.m_6469_(attacker.m_269291_().m_269333_(attacker), 8.0F);
		return List.of(blocker.m_21223_(), attacker.m_21223_());
	}

	@Test
	void anEmberBlockStrikesTheAttackerForAQuarterAndHealsTheBlocker() {
		// The blocked 8 never reaches the blocker, who rises from 10 to 13, while the attacker
		// loses 2, a quarter of 8.
		assertEquals(List.of(13.0F, 18.0F), blockedHit(HBItem.EMBER.get(), 0));
	}

	@Test
	void noCounterWithoutAnEmberAndNoHealWhenTheCounterMisses() {
		assertEquals(List.of(10.0F, 20.0F), blockedHit(HBItem.GUARDIAN_GREATSWORD.get(), 0));
		// Both cases leave 10 and 20: the greatsword still blocks but strikes nothing back, and a
		// counter that misses gives no heal.
		assertEquals(List.of(10.0F, 20.0F), blockedHit(HBItem.EMBER.get(), 20));
	}

	@Test
	void theBlockingPropertyIsOneOnlyForTheStackInUse() {
		Minecraft minecraft = Minecraft.reset();
		LocalPlayer player = minecraft.createPlayer("Alex");
		ClientLevel level = minecraft.f_91073_;
		for (Item item : List.of(HBItem.EMBER.get(), HBItem.GUARDIAN_GREATSWORD.get())) {
			ClampedItemPropertyFunction blocking = ItemProperties.getProperty(item, ResourceLocation.withDefaultNamespace("blocking"));
			ItemStack other = new ItemStack(item);
			// A second stack of the same item in the off hand shows that the property tells the
			// stack in use apart from another of its kind.
			player.m_21008_(InteractionHand.OFF_HAND, other);
			ItemStack used = raise(player, item);
			assertEquals(1.0F, blocking.call(used, level, player, 0));
			assertEquals(0.0F, blocking.call(other, level, player, 0));
			// A null entity, and a player that has stopped using the item after m_5810_, both read
			// 0.
			assertEquals(0.0F, blocking.call(used, level, null, 0));
			player.m_5810_();
			assertEquals(0.0F, blocking.call(used, level, player, 0));
		}
	}

	static Component lastTooltipLine(Item item) {
		List<Component> tooltip = new ArrayList<>();
		// The tooltip is asked for with no level; get on an empty list would throw, so each item
		// checked must add at least one line.
		item.m_7373_(new ItemStack(item), null, tooltip, TooltipFlag.NORMAL);
		return tooltip.get(tooltip.size() - 1);
	}

	@Test
	void theHadeanEchoTooltipEndsWithItsDarkRedItalicLine() throws IOException {
		Component line = lastTooltipLine(HBItem.HADEAN_ECHO.get());
		assertTrue(line.isTranslatable());
		assertEquals("item.hadean_breathe.hadean_echo.tooltip.0", line.getString());
		assertEquals(ChatFormatting.DARK_RED, line.getStyle().getColor());
		assertTrue(line.getStyle().isItalic());
		try (InputStream lang = getClass().getResourceAsStream("/assets/hadean_breathe/lang/en_us.json")) {
			// The key has to appear as a quoted JSON key in the lang file, so that the translation
			// exists.
			assertTrue(new String(lang.readAllBytes(), StandardCharsets.UTF_8).contains("\"" + line.getString() + "\":"));
		}
	}

	@Test
	void theOtherItemsExistWithTheirProperties() {
		// Each item becomes "path [fire-proof ]RARITY", joined in the listed order, so one
		// comparison checks all twelve items.
		String properties = Stream.of(HBItem.FLAMED_BONE, HBItem.GUARDIAN_SHARD, HBItem.RAW_FLAME_COPPER, HBItem.FLAME_COPPER_INGOT,
				HBItem.HADERITE_INGOT, HBItem.HADEAN_BULLET, HBItem.FLAMED_UPGRADE_SMITHING_TEMPLATE, HBItem.FURY, HBItem.FLAMED_HUSK_SPAWN_EGG,
				HBItem.FLAME_GUARDIAN_SPAWN_EGG, HBItem.HADEAN_ENFORCER_SPAWN_EGG, HBItem.HADEAN_BLASTER_SPAWN_EGG)
				.map(o -> o.getId().getPath() + (o.get().isFireResistant() ? " fire-proof " : " ") + o.get().getRarity())
				.collect(Collectors.joining(", "));
		assertEquals("flamed_bone fire-proof COMMON, guardian_shard fire-proof COMMON, raw_flame_copper fire-proof COMMON, "
				+ "flame_copper_ingot fire-proof COMMON, haderite_ingot fire-proof FIRE, hadean_bullet fire-proof UNCOMMON, "
				+ "flamed_upgrade_smithing_template fire-proof COMMON, fury fire-proof FIRE, flamed_husk_spawn_egg COMMON, "
				+ "flame_guardian_spawn_egg COMMON, hadean_enforcer_spawn_egg FIRE, hadean_blaster_spawn_egg FIRE", properties);
		assertInstanceOf(FuryItem.class, HBItem.FURY.get());
		Component upgrade = lastTooltipLine(HBItem.FLAMED_UPGRADE_SMITHING_TEMPLATE.get());
		assertEquals("upgrade.hadean_breathe.flamed_upgrade", upgrade.getString());
		assertEquals(ChatFormatting.GRAY, upgrade.getStyle().getColor());
	}

	@Test
	void eachSpawnEggUsedOnABlockSpawnsItsMobThere() {
		ServerLevel level = new ServerLevel();
		ServerPlayer player = ArmorTest.player(level);
		List<RegistryObject<Item>> eggs = List.of(HBItem.FLAMED_HUSK_SPAWN_EGG, HBItem.FLAME_GUARDIAN_SPAWN_EGG, HBItem.HADEAN_ENFORCER_SPAWN_EGG, HBItem.HADEAN_BLASTER_SPAWN_EGG);
		List<java.util.function.Supplier<? extends EntityType<?>>> types = List.of(HBEntity.FLAMED_HUSK, HBEntity.FLAME_GUARDIAN, HBEntity.HADEAN_ENFORCER, HBEntity.HADEAN_BLASTER);
		for (int i = 0; i < eggs.size(); i++) {
			// Clicked blocks are 4 apart along x, so each new mob is found alone by its type. The
			// click hits the top face, and the mob has to stand one block above the clicked block.
			BlockPos clicked = new BlockPos(4 * i, 0, 0);
			player.m_21008_(InteractionHand.MAIN_HAND, new ItemStack(eggs.get(i).get()));
			player.useItemOn(InteractionHand.MAIN_HAND, new BlockHitResult(new Vec3(4 * i + 0.5, 1, 0.5), Direction.UP, clicked));
			EntityType<?> type = types.get(i).get();
			List<Entity> spawned = level.entities().stream().filter(e -> e.m_6095_() == type).toList();
			assertEquals(1, spawned.size());
			assertEquals(clicked.m_7918_(0, 1, 0), spawned.get(0).m_20183_());
		}
		Mob guardian = (Mob) level.entities().stream().filter(e -> e.m_6095_() == HBEntity.FLAME_GUARDIAN.get()).findFirst().orElseThrow();
		// Spawned through its egg, the guardian holds the greatsword.
		assertSame(HBItem.GUARDIAN_GREATSWORD.get(), guardian.m_21205_().m_41720_());
	}
}
