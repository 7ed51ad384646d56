/*
 * Defines the enforcer's treasure chest block. It adds a facing property whose default is UP and
 * passes a player's use of the block to its chest block entity. It also returns a ticker only for
 * its own block entity type, so the chest's lid tick runs on that entity.
 */
package cybetro.hadean.breathe.block;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityTicker;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.entity.ChestBlockEntity;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.DirectionProperty;
import net.minecraft.world.phys.BlockHitResult;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import cybetro.hadean.breathe.block.entity.EnforcerTreasureChestBlockEntity;
import cybetro.hadean.breathe.init.HBBlockEntity;

/**
 * The chest the Hadean enforcer leaves behind. It faces one of six directions; using it opens its
 * block entity, a chest, to the player.
 */
public class EnforcerTreasureChestBlock extends Block implements EntityBlock {
	/**
	 * Reuses the shared facing property from BlockStateProperties rather than defining a new one.
	 */
	public static final DirectionProperty f_56183_ = BlockStateProperties.f_61372_;

	public EnforcerTreasureChestBlock(BlockBehaviour.Properties properties) {
		super(properties);
		// Setting the default state needs f_56183_ in the state definition, which m_7926_ adds
		// through the builder.
		this.m_49959_(this.f_49792_.m_61090_().m_61124_(f_56183_, Direction.UP));
	}

	@Override
	protected void m_7926_(StateDefinition.@NotNull Builder<Block, BlockState> builder) {
		builder.m_61104_(f_56183_);
	}

	@Override
	public @NotNull InteractionResult m_6227_(@NotNull BlockState state, Level level, @NotNull BlockPos pos, @NotNull Player player, @NotNull InteractionHand hand, @NotNull BlockHitResult hit) {
		// The pattern test fails when the block entity at pos is missing or of another class; then
		// nothing opens, but the same result is still returned.
		if (level.m_7702_(pos) instanceof EnforcerTreasureChestBlockEntity chest) {
			player.m_5893_(chest);
		}
		// The result depends only on the level flag f_46443_, whether a chest was opened or not.
		return InteractionResult.m_19078_(level.f_46443_);
	}

	@Override
	public BlockEntity m_142194_(@NotNull BlockPos pos, @NotNull BlockState state) {
		return new EnforcerTreasureChestBlockEntity(pos, state);
	}

	/**
	 * Ticks the lid on both sides, so the client's renderer sees it move.
	 */
	@Override
	public <T extends BlockEntity> @Nullable BlockEntityTicker<T> m_142354_(@NotNull Level level, @NotNull BlockState state, @NotNull BlockEntityType<T> type) {
		// The cast to ChestBlockEntity holds because EnforcerTreasureChestBlockEntity extends it.
		// Any other block entity type gets null, meaning no ticker.
		return type == HBBlockEntity.ENFORCER_TREASURE_CHEST.get() ? (tickLevel, pos, tickState, blockEntity) -> ChestBlockEntity.m_155343_(tickLevel, pos, tickState, (ChestBlockEntity) blockEntity) : null;
	}
}
