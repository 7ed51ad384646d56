// Stand-in for Minecraft 1.20.1's net.minecraft.world.level.block.entity.ChestBlockEntity: plain host behaviour so the mod can run.
package net.minecraft.world.level.block.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.util.Mth;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;

/** A chest of 27 slots whose lid moves a tenth of the way per tick: up while a player has it open, down otherwise. */
public class ChestBlockEntity extends RandomizableContainerBlockEntity {
	private int openCount;
	private float openness;
	private float oldOpenness;

	public ChestBlockEntity(BlockEntityType<?> type, BlockPos pos, BlockState state) {
		super(type, pos, state, 27);
	}

	/** Plain: a player opens the chest (its loot is unpacked first). */
	public void startOpen(Player player) {
		// Unlike Minecraft, no open sound or block event; spectators count too.
		unpackLootTable();
		openCount++;
	}

	/** Plain: the player closes it. */
	public void stopOpen(Player player) {
		openCount--;
	}

	/** lidAnimateTick */
	public static void m_155343_(Level level, BlockPos pos, BlockState state, ChestBlockEntity chest) {
		chest.oldOpenness = chest.openness;
		chest.openness = Mth.m_14036_(chest.openness + (chest.openCount > 0 ? 0.1F : -0.1F), 0.0F, 1.0F);
	}

	/** getOpenNess: 0 closed to 1 open, blended between the last tick and this one */
	public float m_59657_(float partialTick) {
		return Mth.m_14179_(partialTick, oldOpenness, openness);
	}
}
