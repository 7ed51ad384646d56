// Stand-in for Forge 1.20.1's net.minecraftforge.client.event.ComputeFovModifierEvent: posted when the player's field of view modifier is computed.
package net.minecraftforge.client.event;

import net.minecraft.world.entity.player.Player;
import net.minecraftforge.eventbus.api.Event;

public class ComputeFovModifierEvent extends Event {
	private final Player player;

	public ComputeFovModifierEvent(Player player) {
		this.player = player;
	}

	public Player getPlayer() {
		return player;
	}
}
