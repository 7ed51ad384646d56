// Stand-in for Minecraft 1.20.1's net.minecraft.client.gui.components.LerpingBossEvent: a boss bar as the client shows it.
package net.minecraft.client.gui.components;

import java.util.UUID;

import net.minecraft.network.chat.Component;
import net.minecraft.world.BossEvent;

public class LerpingBossEvent extends BossEvent {
	public LerpingBossEvent(UUID id, Component name, float progress, BossBarColor color, BossBarOverlay overlay) {
		super(id, name, color, overlay);
		// Progress is set outright; Minecraft's eases toward each update.
		m_142711_(progress);
	}
}
