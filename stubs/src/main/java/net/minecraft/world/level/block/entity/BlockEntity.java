// Stand-in for Minecraft 1.20.1's net.minecraft.world.level.block.entity.BlockEntity: plain host behaviour so the mod can run.
package net.minecraft.world.level.block.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;

/** Data kept at a block position, saved and loaded through a compound tag. */
public abstract class BlockEntity {
	private final BlockEntityType<?> type;
	private final BlockPos pos;
	/**
	 * Fixed at creation here; Minecraft updates it through setBlockState.
	 */
	private final BlockState state;
	private Level level;

	public BlockEntity(BlockEntityType<?> type, BlockPos pos, BlockState state) {
		this.type = type;
		this.pos = pos;
		this.state = state;
	}

	public BlockEntityType<?> getType() {
		return type;
	}

	/** getBlockPos */
	public BlockPos m_58899_() {
		return pos;
	}

	public BlockState getBlockState() {
		return state;
	}

	/** getLevel, or null before the level takes it */
	public Level m_58904_() {
		return level;
	}

	public void setLevel(Level level) {
		this.level = level;
	}

	/** setChanged: marks the data as changed (nothing writes worlds to disk here) */
	public void m_6596_() {
	}

	/** load */
	public void m_142466_(CompoundTag tag) {
	}

	/** saveAdditional */
	protected void m_183515_(CompoundTag tag) {
	}

	/** Saves the block entity's data into a new tag. */
	public CompoundTag save() {
		CompoundTag tag = new CompoundTag();
		m_183515_(tag);
		return tag;
	}
}
