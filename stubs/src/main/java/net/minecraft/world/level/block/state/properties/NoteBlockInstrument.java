// Stand-in for Minecraft 1.20.1's net.minecraft.world.level.block.state.properties.NoteBlockInstrument: plain host behaviour so the mod can run.
package net.minecraft.world.level.block.state.properties;

/** Note block sounds a block gives; only its name is used here. */
public enum NoteBlockInstrument {
	HARP, BASEDRUM
}
