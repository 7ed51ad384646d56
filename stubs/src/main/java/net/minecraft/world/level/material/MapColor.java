// Stand-in for Minecraft 1.20.1's net.minecraft.world.level.material.MapColor: plain host behaviour so the mod can run.
package net.minecraft.world.level.material;

/** A colour on maps. */
public class MapColor {
	/** the nether ore's colour */
	public static final MapColor f_283820_ = new MapColor(0x700200);

	public final int col;

	public MapColor(int col) {
		this.col = col;
	}
}
