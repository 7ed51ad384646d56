// Stand-in for Forge 1.20.1's net.minecraftforge.network.NetworkEvent: holds the context handed to message handlers.
package net.minecraftforge.network;

import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.eventbus.api.Event;

public class NetworkEvent extends Event {
	public static class Context {
		private final ServerPlayer sender;

		public Context(ServerPlayer sender) {
			this.sender = sender;
		}

		/** The server player of the client that sent the message; null for a message to the client. */
		public ServerPlayer getSender() {
			return sender;
		}

		/** Everything runs on one thread here, so the work runs at once. */
		public void enqueueWork(Runnable work) {
			work.run();
		}

		/** Delivery is direct here, so nothing waits on this flag. */
		public void setPacketHandled(boolean packetHandled) {
		}
	}
}
