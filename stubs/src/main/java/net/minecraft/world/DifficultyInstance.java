// Stand-in for Minecraft 1.20.1's net.minecraft.world.DifficultyInstance: plain host behaviour so the mod can run.
package net.minecraft.world;

/** Plain: the local difficulty handed to finalizeSpawn; nothing in the mod reads it. */
public class DifficultyInstance {
	public DifficultyInstance() {
	}
}
