/*
 * Places the enforcer altar with a player and uses it to summon the enforcer. Each tick of the
 * 360-tick spawn sequence is checked for health, dialog ticks and the spawned flag, and a far
 * player must hear none of it. Killing a boss leaves a treasure chest, which is opened for its
 * single loot item and to check how far its lid is lifted.
 */
package cybetro.hadean.breathe;

import static org.junit.jupiter.api.Assertions.*;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.IntStream;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.registries.RegistryObject;

import org.junit.jupiter.api.Test;

import cybetro.hadean.breathe.block.entity.EnforcerTreasureChestBlockEntity;
import cybetro.hadean.breathe.entity.HadeanEnforcerEntity;
import cybetro.hadean.breathe.init.HBEntity;
import cybetro.hadean.breathe.init.HBItem;

/** The enforcer altar placed through its item, and the treasure chest the dead enforcer leaves, used by a player. */
class BlockTest {
	/**
	 * Ground block at y 63; anything placed on its top lands at y 64.
	 */
	private static final BlockPos GROUND = new BlockPos(0, 63, 0);
	private static final BlockPos BLOCK = GROUND.m_7918_(0, 1, 0);

	private final ServerLevel level = new ServerLevel();
	private final ServerPlayer steve = new ServerPlayer(level, "Steve");

	/** Loads the game, adds Steve beside the block, and has him place the item's block on the ground. */
	private void place(RegistryObject<Item> item) {
		// The class has no @BeforeAll, so each placing test loads the game itself.
		Game.load();
		level.m_7967_(steve);
		// Steve stands two blocks east at the placed block's height, close enough to reach it.
		steve.m_6034_(2, 64, 0);
		steve.m_21008_(InteractionHand.MAIN_HAND, new ItemStack(item.get()));
		steve.useItemOn(InteractionHand.MAIN_HAND, hitTop(GROUND));
		// An empty hand proves the item was used up by the placement.
		assertTrue(steve.m_21120_(InteractionHand.MAIN_HAND).m_41619_());
	}

	private static BlockHitResult hitTop(BlockPos pos) {
		// Aims at the centre of the block's top face.
		return new BlockHitResult(new Vec3(pos.m_123341_() + 0.5, pos.m_123342_() + 1, pos.m_123343_() + 0.5), Direction.UP, pos);
	}

	private void tick(int ticks) {
		for (int i = 0; i < ticks; i++) level.tick();
	}

	@Test
	void usingTheAltarSummonsTheEnforcerThroughItsSpawnSequence() {
		place(HBItem.ENFORCER_ALTAR);
		// At x 40 this player stays out of the dialog's reach, as the final check shows.
		ServerPlayer far = EnforcerTest.player(level, 40, 64, 0);
		steve.useItemOn(InteractionHand.MAIN_HAND, hitTop(BLOCK));
		List<HadeanEnforcerEntity> bosses = level.entities().stream().filter(e -> e instanceof HadeanEnforcerEntity).map(e -> (HadeanEnforcerEntity) e).toList();
		assertEquals(1, bosses.size());
		HadeanEnforcerEntity boss = bosses.get(0);
		// Centred on the block and one above the altar at y 64.
		assertEquals(new Vec3(0.5, 65, 0.5), boss.m_20182_());
		List<Integer> lineTicks = new ArrayList<>();
		for (int t = 1; t <= 360; t++) {
			level.tick();
			// Records the tick each new chat line arrives, giving 20, 60 and 100.
			if (steve.getChatLines().size() > lineTicks.size()) lineTicks.add(t);
			if (t == 1 || t == 59) assertEquals(1, boss.m_21223_());
			// Health is 1 at ticks 1 and 59 and full by tick 260; isSpawned holds only from tick
			// 360.
			if (t == 260) assertEquals(boss.m_21233_(), boss.m_21223_());
			assertEquals(t == 360, boss.isSpawned());
		}
		assertEquals(List.of(20, 60, 100), lineTicks);
		assertEquals(IntStream.range(0, 3).mapToObj(i -> "dialog.hadean_breathe.hadean_enforcer." + i).toList(), steve.getChatLines().stream().map(Component::getString).toList());
		assertTrue(far.getChatLines().isEmpty());
		// from its spawn egg it comes spawned, at full health
		HadeanEnforcerEntity egg = EnforcerTest.boss(1);
		assertTrue(egg.isSpawned());
		assertEquals(egg.m_21233_(), egg.m_21223_());
	}

	@Test
	void theDeadEnforcersChestGivesItsLootOnceAndLiftsItsLidWhileOpen() {
		Game.load();
		level.m_7967_(steve);
		HadeanEnforcerEntity boss = HBEntity.HADEAN_ENFORCER.get().spawn(level, BLOCK, MobSpawnType.SPAWN_EGG);
		// 1000 damage kills it; the following 120 ticks play the death sequence that leaves the
		// chest at its position.
		boss.m_6469_(boss.m_269291_().m_287172_(), 1000);
		tick(120);
		BlockPos pos = boss.m_20183_();
		EnforcerTreasureChestBlockEntity chest = (EnforcerTreasureChestBlockEntity) level.m_7702_(pos);
		assertEquals(InteractionResult.CONSUME, steve.useItemOn(InteractionHand.MAIN_HAND, hitTop(pos)));
		assertSame(HBItem.HADERITE_INGOT.get(), chest.getItem(0).m_41720_());
		tick(10);
		// After 10 open ticks the lid is fully lifted.
		assertEquals(1.0F, chest.m_59657_(1), 1e-5);
		steve.closeContainer();
		tick(5);
		// Five ticks after closing, the lid at partial tick 0.5 reads 0.55.
		assertEquals(0.55F, chest.m_59657_(0.5F), 1e-5);
		steve.useItemOn(InteractionHand.MAIN_HAND, hitTop(pos));
		// Opening the chest again adds no loot: only one of its 27 slots holds an item.
		assertEquals(1, IntStream.range(0, 27).filter(i -> !chest.getItem(i).m_41619_()).count());
	}
}
