// Stand-in for Minecraft 1.20.1's net.minecraft.server.level.ServerChunkCache: plain host behaviour so the mod can run.
package net.minecraft.server.level;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.network.protocol.Packet;
import net.minecraft.world.entity.Entity;

/** Only the entity packet broadcast is kept: packets are recorded with the entity they concern. */
public class ServerChunkCache {
	/** Packets broadcast about an entity, in order. */
	public final List<SentPacket> sentPackets = new ArrayList<>();

	/** broadcastAndSend: to the entity's trackers and itself; recorded */
	public void m_8394_(Entity entity, Packet<?> packet) {
		sentPackets.add(new SentPacket(entity, packet));
	}

	public record SentPacket(Entity entity, Packet<?> packet) {
	}
}
