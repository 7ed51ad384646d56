// Stand-in for Minecraft 1.20.1's net.minecraft.world.level.block.SoundType: plain host behaviour so the mod can run.
package net.minecraft.world.level.block;

/** The sounds of a block; only a name is kept. */
public class SoundType {
	/** the sound set the treasure chest uses */
	public static final SoundType f_56725_ = new SoundType("f_56725_");

	private final String name;

	public SoundType(String name) {
		this.name = name;
	}

	@Override
	public String toString() {
		return name;
	}
}
