package cybetro.hadean.breathe.block;

import net.minecraft.core.BlockPos;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;

import org.jetbrains.annotations.NotNull;

import cybetro.hadean.breathe.block.entity.EnforcerAltarBlockEntity;
import cybetro.hadean.breathe.entity.HadeanEnforcerEntity;

/**
 * Altar that summons the Hadean enforcer. It is the only place that starts the enforcer's spawn
 * sequence.
 */
public class EnforcerAltarBlock extends Block implements EntityBlock {

	public EnforcerAltarBlock(BlockBehaviour.Properties properties) {
		super(properties);
	}

	/**
	 * Using the altar summons the enforcer standing on top of it; the server alone adds it, and the
	 * clients get it from there.
	 */
	@Override
	public @NotNull InteractionResult m_6227_(@NotNull BlockState state, Level level, @NotNull BlockPos pos, @NotNull Player player, @NotNull InteractionHand hand, @NotNull BlockHitResult hit) {
		if (!level.f_46443_) {
			HadeanEnforcerEntity enforcer = new HadeanEnforcerEntity(level, true);
			// Half a block in x and z and one up puts the enforcer at the centre of the altar's
			// top face, e.g. pos 10, 64, -3 gives 10.5, 65.0, -2.5.
			enforcer.m_6034_(pos.m_123341_() + 0.5D, pos.m_123342_() + 1.0D, pos.m_123343_() + 0.5D);
			// Every use adds another enforcer; the block keeps no record of earlier ones.
			level.m_7967_(enforcer);
		}
		return InteractionResult.m_19078_(level.f_46443_);
	}

	@Override
	public BlockEntity m_142194_(@NotNull BlockPos pos, @NotNull BlockState state) {
		// A fresh block entity with no state; the summoning itself happens in the use handler
		// above.
		return new EnforcerAltarBlockEntity(pos, state);
	}
}
