// Stand-in for Minecraft 1.20.1's net.minecraft.server.level.ServerBossEvent: plain host behaviour so the mod can run.
package net.minecraft.server.level;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.UUID;

import net.minecraft.network.chat.Component;
import net.minecraft.world.BossEvent;

/** Plain: keeps the players who see the bar (and each player its bars); nothing is sent. */
public class ServerBossEvent extends BossEvent {
	private final List<ServerPlayer> players = new ArrayList<>();

	public ServerBossEvent(Component name, BossBarColor color, BossBarOverlay overlay) {
		super(UUID.randomUUID(), name, color, overlay);
	}

	/** addPlayer */
	public void m_6543_(ServerPlayer player) {
		if (!players.contains(player)) {
			players.add(player);
			player.bossBars().add(this);
		}
	}

	/** removePlayer */
	public void m_6539_(ServerPlayer player) {
		if (players.remove(player)) player.bossBars().remove(this);
	}

	/** getPlayers */
	public Collection<ServerPlayer> m_8324_() {
		return Collections.unmodifiableList(players);
	}
}
