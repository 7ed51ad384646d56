// Stand-in for Forge 1.20.1's net.minecraftforge.network.NetworkRegistry: makes channels, and holds the in-process client's connection.
package net.minecraftforge.network;

import java.util.function.Predicate;
import java.util.function.Supplier;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.network.simple.SimpleChannel;

public class NetworkRegistry {
	private static ServerPlayer connected;

	/** The version checks always pass: client and server are the same code here. */
	public static SimpleChannel newSimpleChannel(ResourceLocation name, Supplier<String> networkProtocolVersion, Predicate<String> clientAcceptedVersions, Predicate<String> serverAcceptedVersions) {
		return new SimpleChannel(name);
	}

	/** Connects the in-process client to the server as this player (null disconnects). */
	public static void connect(ServerPlayer player) {
		connected = player;
	}

	/** The server player the client's connection belongs to, or null. */
	public static ServerPlayer getConnectedPlayer() {
		return connected;
	}
}
