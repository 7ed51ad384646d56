// Stand-in for Minecraft 1.20.1's net.minecraft.network.protocol.game.ClientboundAnimatePacket: plain host behaviour so the mod can run.
package net.minecraft.network.protocol.game;

import net.minecraft.network.protocol.Packet;
import net.minecraft.world.entity.Entity;

/** Tells clients to play an entity animation (e.g. action 4: critical hit). */
public class ClientboundAnimatePacket implements Packet<Object> {
	private final int id;
	private final int action;

	public ClientboundAnimatePacket(Entity entity, int action) {
		this.id = entity.m_19879_();
		this.action = action;
	}
}
