package cybetro.hadean.breathe.block.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.Mth;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import cybetro.hadean.breathe.init.HBBlockEntity;

/**
 * Block entity of the enforcer's treasure chest: the loot table and seed it was given, and the lid,
 * which opens while the player who used it stays near and closes when they leave.
 */
public class EnforcerTreasureChestBlockEntity extends BlockEntity {
	/**
	 * The lid moves a tenth of the way per tick, so opening or closing takes 10 ticks.
	 */
	private static final float LID_SPEED = 0.1F;
	/**
	 * Squared distance (8 blocks) beyond which the user counts as gone and the lid closes.
	 */
	private static final double MAX_USE_DISTANCE_SQR = 64.0D;

	@Nullable
	private ResourceLocation lootTable;
	private long lootTableSeed;
	@Nullable
	private Player user;
	private float progress;
	private float progressOld;

	public EnforcerTreasureChestBlockEntity(BlockPos pos, BlockState state) {
		super(HBBlockEntity.ENFORCER_TREASURE_CHEST.get(), pos, state);
	}

	public static void tick(Level level, BlockPos pos, BlockState state, EnforcerTreasureChestBlockEntity chest) {
		if (chest.user != null && (!chest.user.m_6084_() || chest.user.m_20275_(pos.m_123341_() + 0.5D, pos.m_123342_() + 0.5D, pos.m_123343_() + 0.5D) > MAX_USE_DISTANCE_SQR)) {
			chest.user = null;
		}
		chest.progressOld = chest.progress;
		if (chest.user != null) {
			chest.progress = Math.min(chest.progress + LID_SPEED, 1.0F);
		} else {
			chest.progress = Math.max(chest.progress - LID_SPEED, 0.0F);
		}
	}

	/**
	 * Opens the lid for this player; it closes again once they are gone.
	 */
	public void startOpen(Player player) {
		this.user = player;
	}

	/**
	 * Sets the loot table the chest's contents come from, and the seed to roll it with.
	 */
	public void m_59626_(ResourceLocation lootTable, long seed) {
		this.lootTable = lootTable;
		this.lootTableSeed = seed;
		this.m_6596_();
	}

	/**
	 * How far the lid is open, 0 closed to 1 open, blended between the last tick and this one.
	 */
	public float m_59657_(float partialTick) {
		return Mth.m_14179_(partialTick, this.progressOld, this.progress);
	}

	@Override
	protected void m_183515_(@NotNull CompoundTag tag) {
		super.m_183515_(tag);
		if (this.lootTable != null) {
			tag.m_128359_("LootTable", this.lootTable.toString());
			tag.m_128356_("LootTableSeed", this.lootTableSeed);
		}
	}

	@Override
	public void m_142466_(@NotNull CompoundTag tag) {
		super.m_142466_(tag);
		if (tag.m_128441_("LootTable")) {
			this.lootTable = new ResourceLocation(tag.m_128461_("LootTable"));
			this.lootTableSeed = tag.m_128454_("LootTableSeed");
		}
	}
}
