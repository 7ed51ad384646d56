// Stand-in for Minecraft 1.20.1's net.minecraft.world.level.pathfinder.BlockPathTypes: plain host behaviour so the mod can run.
package net.minecraft.world.level.pathfinder;

/** Kinds of ground a mob's path may cross; mobs keep a cost per kind (no pathfinding here). */
public enum BlockPathTypes {
	WATER, LAVA, POWDER_SNOW, DANGER_POWDER_SNOW, UNPASSABLE_RAIL, DANGER_FIRE, DAMAGE_FIRE
}
