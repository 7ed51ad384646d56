package cybetro.hadean.breathe.block.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.entity.ChestBlockEntity;
import net.minecraft.world.level.block.state.BlockState;

import cybetro.hadean.breathe.init.HBBlockEntity;

/**
 * Block entity of the enforcer's treasure chest: a chest of its own type, so its loot table, seed
 * and lid come from the chest.
 */
public class EnforcerTreasureChestBlockEntity extends ChestBlockEntity {
	public EnforcerTreasureChestBlockEntity(BlockPos pos, BlockState state) {
		// Uses the mod's own type rather than the vanilla chest type, which is what ties this
		// entity to the chest block's ticker.
		super(HBBlockEntity.ENFORCER_TREASURE_CHEST.get(), pos, state);
	}
}
