// Stand-in for Forge 1.20.1's net.minecraftforge.network.simple.SimpleChannel: delivers messages between the in-process client and server.
package net.minecraftforge.network.simple;

import java.util.HashMap;
import java.util.Map;
import java.util.Optional;
import java.util.function.BiConsumer;
import java.util.function.Function;
import java.util.function.Supplier;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.network.NetworkDirection;
import net.minecraftforge.network.NetworkEvent;
import net.minecraftforge.network.NetworkRegistry;
import net.minecraftforge.network.PacketDistributor;

public class SimpleChannel {
	private record Message<M>(BiConsumer<M, FriendlyByteBuf> encoder, Function<FriendlyByteBuf, M> decoder, BiConsumer<M, Supplier<NetworkEvent.Context>> handler) {
	}

	private final ResourceLocation name;
	private final Map<Class<?>, Message<?>> messages = new HashMap<>();

	public SimpleChannel(ResourceLocation name) {
		this.name = name;
	}

	public <M> void registerMessage(int index, Class<M> messageType, BiConsumer<M, FriendlyByteBuf> encoder, Function<FriendlyByteBuf, M> decoder, BiConsumer<M, Supplier<NetworkEvent.Context>> handler, Optional<NetworkDirection> direction) {
		// Index and direction are ignored; Forge sends the index as the message's discriminator.
		messages.put(messageType, new Message<>(encoder, decoder, handler));
	}

	/** From the client to the server player it is connected as; dropped when not connected. */
	public <M> void sendToServer(M message) {
		ServerPlayer player = NetworkRegistry.getConnectedPlayer();
		if (player != null) deliver(message, new NetworkEvent.Context(player));
	}

	/** From the server to the client, if the client's player is among the target's players. */
	public <M> void send(PacketDistributor.PacketTarget target, M message) {
		ServerPlayer player = NetworkRegistry.getConnectedPlayer();
		if (player != null && target.receives().test(player)) deliver(message, new NetworkEvent.Context(null));
	}

	@SuppressWarnings("unchecked")
	private <M> void deliver(M message, NetworkEvent.Context context) {
		// Lookup is by exact class, and the handler runs at once on the sender's thread; Forge
		// sends bytes over the connection.
		Message<M> m = (Message<M>) messages.get(message.getClass());
		if (m == null) throw new IllegalArgumentException("Message not registered on " + name + ": " + message.getClass().getName());
		FriendlyByteBuf buf = new FriendlyByteBuf();
		m.encoder().accept(message, buf);
		M decoded = m.decoder().apply(buf);
		m.handler().accept(decoded, () -> context);
	}
}
