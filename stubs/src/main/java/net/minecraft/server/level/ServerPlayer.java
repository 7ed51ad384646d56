// Stand-in for Minecraft 1.20.1's net.minecraft.server.level.ServerPlayer: plain host behaviour so the mod can run.
package net.minecraft.server.level;

import net.minecraft.world.entity.player.Player;

/** The server's copy of a player: create it with new ServerPlayer(level, name) and add it to the level. */
public class ServerPlayer extends Player {
	public ServerPlayer(ServerLevel level, String name) {
		super(level, name);
	}
}
