// Stand-in for Minecraft 1.20.1's net.minecraft.world.item.BlockItem: plain host behaviour so the mod can run.
package net.minecraft.world.item;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;

/** The item of a block: using it on a block face places the block in front of that face. */
public class BlockItem extends Item {
	private final Block block;

	public BlockItem(Block block, Item.Properties properties) {
		super(properties);
		this.block = block;
		registerBlockItem(block, this);
	}

	/** useOn: places the block's default state next to the clicked face (into air only), uses one item */
	@Override
	public InteractionResult m_6225_(UseOnContext context) {
		Level level = context.getLevel();
		BlockPos clicked = context.getClickedPos();
		Direction face = context.getClickedFace();
		BlockPos pos = clicked.m_7918_(face.m_122429_(), face.getStepY(), face.m_122431_());
		// Only air takes the block here; Minecraft also places into replaceable blocks.
		if (!level.m_8055_(pos).m_60795_()) return InteractionResult.FAIL;
		level.m_7731_(pos, block.m_49966_(), 11);
		ItemStack stack = context.getItemInHand();
		stack.setCount(stack.getCount() - 1);
		return level.f_46443_ ? InteractionResult.SUCCESS : InteractionResult.CONSUME;
	}
}
