// Stand-in for Minecraft 1.20.1's net.minecraft.world.level.block.Blocks: plain host behaviour so the mod can run.
package net.minecraft.world.level.block;

import net.minecraft.world.level.block.state.BlockBehaviour;

/** The vanilla blocks in use: air, and the two whose settings the mod copies. */
public class Blocks {
	/** AIR: what every unset position holds */
	public static final Block f_50016_ = new Block(BlockBehaviour.Properties.m_284310_());
	/** the vanilla block whose settings the altar copies (plain settings here) */
	public static final Block f_50752_ = new Block(BlockBehaviour.Properties.m_284310_());
	/** the vanilla block whose settings the treasure chest copies (plain settings here) */
	public static final Block f_50456_ = new Block(BlockBehaviour.Properties.m_284310_());
}
