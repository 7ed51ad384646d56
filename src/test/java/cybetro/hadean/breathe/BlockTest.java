package cybetro.hadean.breathe;

import static org.junit.jupiter.api.Assertions.*;

import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.registries.RegistryObject;

import org.junit.jupiter.api.Test;

import cybetro.hadean.breathe.block.EnforcerTreasureChestBlock;
import cybetro.hadean.breathe.block.entity.EnforcerTreasureChestBlockEntity;
import cybetro.hadean.breathe.entity.HadeanEnforcerEntity;
import cybetro.hadean.breathe.init.HBItem;

/** J17 and J18: the enforcer altar and the treasure chest, placed through their items and used by a player. */
class BlockTest {
	private static final BlockPos GROUND = new BlockPos(0, 63, 0);
	private static final BlockPos BLOCK = GROUND.m_7918_(0, 1, 0);

	private final ServerLevel level = new ServerLevel();
	private final ServerPlayer steve = new ServerPlayer(level, "Steve");

	/** Loads the game, adds Steve beside the block, and has him place the item's block on the ground. */
	private void place(RegistryObject<Item> item) {
		Game.load();
		level.m_7967_(steve);
		steve.m_6034_(2, 64, 0);
		steve.m_21008_(InteractionHand.MAIN_HAND, new ItemStack(item.get()));
		steve.useItemOn(InteractionHand.MAIN_HAND, hitTop(GROUND));
		assertTrue(steve.m_21120_(InteractionHand.MAIN_HAND).m_41619_());
	}

	private static BlockHitResult hitTop(BlockPos pos) {
		return new BlockHitResult(new Vec3(pos.m_123341_() + 0.5, pos.m_123342_() + 1, pos.m_123343_() + 0.5), Direction.UP, pos);
	}

	private EnforcerTreasureChestBlockEntity chest() {
		return (EnforcerTreasureChestBlockEntity) level.m_7702_(BLOCK);
	}

	private void tick(int ticks) {
		for (int i = 0; i < ticks; i++) level.tick();
	}

	@Test
	void usingTheAltarSummonsTheEnforcerThroughItsSpawnSequence() {
		place(HBItem.ENFORCER_ALTAR);
		steve.useItemOn(InteractionHand.MAIN_HAND, hitTop(BLOCK));
		List<HadeanEnforcerEntity> bosses = level.entities().stream().filter(e -> e instanceof HadeanEnforcerEntity).map(e -> (HadeanEnforcerEntity) e).toList();
		assertEquals(1, bosses.size());
		HadeanEnforcerEntity boss = bosses.get(0);
		assertEquals(new Vec3(0.5, 65, 0.5), boss.m_20182_());
		assertTrue(boss.hasSpawnProcess());
		tick(1);
		assertEquals(1, boss.m_21223_());
		tick(358);
		assertFalse(boss.isSpawned());
		tick(1);
		assertTrue(boss.isSpawned());
		assertEquals(boss.m_21233_(), boss.m_21223_());
		assertEquals(List.of("dialog.hadean_breathe.hadean_enforcer.0", "dialog.hadean_breathe.hadean_enforcer.1", "dialog.hadean_breathe.hadean_enforcer.2"), steve.getChatLines().stream().map(Component::getString).toList());
	}

	@Test
	void usingTheChestRaisesItsLidOverTenTicks() {
		place(HBItem.ENFORCER_TREASURE_CHEST);
		assertEquals(Direction.UP, level.m_8055_(BLOCK).m_61143_(EnforcerTreasureChestBlock.f_56183_));
		assertEquals(InteractionResult.CONSUME, steve.useItemOn(InteractionHand.MAIN_HAND, hitTop(BLOCK)));
		tick(5);
		assertEquals(0.5F, chest().m_59657_(1), 1e-5);
		assertEquals(0.45F, chest().m_59657_(0.5F), 1e-5);
		tick(5);
		assertEquals(1.0F, chest().m_59657_(1), 1e-5);
		tick(1);
		assertEquals(1.0F, chest().m_59657_(0), 1e-5);
	}

	@Test
	void theLidStaysOpenNearItsUserAndClosesWhenTheyLeaveOrDie() {
		place(HBItem.ENFORCER_TREASURE_CHEST);
		steve.useItemOn(InteractionHand.MAIN_HAND, hitTop(BLOCK));
		steve.m_6034_(7.5, 64, 0);
		tick(20);
		assertEquals(1.0F, chest().m_59657_(1), 1e-5);
		steve.m_6034_(8.6, 64, 0);
		tick(10);
		assertEquals(0.0F, chest().m_59657_(1), 1e-5);
		steve.m_6034_(2, 64, 0);
		tick(10);
		assertEquals(0.0F, chest().m_59657_(1), 1e-5);
		steve.useItemOn(InteractionHand.MAIN_HAND, hitTop(BLOCK));
		tick(10);
		steve.m_21153_(0);
		tick(10);
		assertEquals(0.0F, chest().m_59657_(1), 1e-5);
	}

	@Test
	void theChestKeepsItsLootTableAndSeedThroughSaveAndLoad() {
		place(HBItem.ENFORCER_TREASURE_CHEST);
		assertEquals(new CompoundTag(), chest().save());
		chest().m_59626_(ResourceLocation.fromNamespaceAndPath("hadean_breathe", "chests/enforcer_treasure_chest"), 1L << 40);
		CompoundTag saved = chest().save();
		assertEquals("hadean_breathe:chests/enforcer_treasure_chest", saved.m_128461_("LootTable"));
		level.m_7731_(BLOCK, level.m_8055_(BLOCK), 3);
		chest().m_142466_(saved);
		assertEquals(saved, chest().save());
	}
}
