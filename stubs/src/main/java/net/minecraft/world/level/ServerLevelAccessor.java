// Stand-in for Minecraft 1.20.1's net.minecraft.world.level.ServerLevelAccessor: plain host behaviour so the mod can run.
package net.minecraft.world.level;

/** A level seen from the server, as handed to finalizeSpawn (the server level is one). */
public interface ServerLevelAccessor {
}
