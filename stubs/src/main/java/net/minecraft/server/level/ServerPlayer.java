// Stand-in for Minecraft 1.20.1's net.minecraft.server.level.ServerPlayer: plain host behaviour so the mod can run.
package net.minecraft.server.level;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.world.entity.player.Player;

/** The server's copy of a player: create it with new ServerPlayer(level, name) and add it to the level. */
public class ServerPlayer extends Player {
	private final List<ServerBossEvent> bossBars = new ArrayList<>();

	public ServerPlayer(ServerLevel level, String name) {
		super(level, name);
	}

	/** Plain: the boss bars shown to this player (ServerBossEvent adds and removes itself). */
	public List<ServerBossEvent> bossBars() {
		return bossBars;
	}
}
