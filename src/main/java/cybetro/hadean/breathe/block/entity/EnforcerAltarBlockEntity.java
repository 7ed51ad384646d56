package cybetro.hadean.breathe.block.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;

import cybetro.hadean.breathe.init.HBBlockEntity;

/**
 * Block entity of the enforcer altar. It holds no state: the altar block does the summoning.
 */
public class EnforcerAltarBlockEntity extends BlockEntity {

	public EnforcerAltarBlockEntity(BlockPos pos, BlockState state) {
		// The type is read from its RegistryObject, so this can only be built once block entity
		// types are registered.
		super(HBBlockEntity.ENFORCER_ALTAR.get(), pos, state);
	}
}
