// Stand-in for Minecraft 1.20.1's net.minecraft.world.level.block.DropExperienceBlock: plain host behaviour so the mod can run.
package net.minecraft.world.level.block;

import net.minecraft.world.level.block.state.BlockBehaviour;

/** A block (an ore) that drops experience when mined; nothing is mined here. */
public class DropExperienceBlock extends Block {
	public DropExperienceBlock(BlockBehaviour.Properties properties) {
		super(properties);
	}
}
