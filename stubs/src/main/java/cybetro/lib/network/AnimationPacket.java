// Stand-in for the cybetro.lib helper library (not available): the animation message to clients, written from the mod's callers.
package cybetro.lib.network;

import java.util.Optional;
import java.util.function.Supplier;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.network.NetworkDirection;
import net.minecraftforge.network.NetworkEvent;
import net.minecraftforge.network.NetworkRegistry;
import net.minecraftforge.network.simple.SimpleChannel;

import cybetro.lib.client.CybetroClient;

/**
 * Tells clients to play (0), play if stopped (1) or stop (2) an entity's animation; the animation is
 * named by its index in the entity's getAnimations(), the same on both sides.
 */
public record AnimationPacket(int action, int entityId, int animationIndex) {
	private static final String VERSION = "1";
	public static final SimpleChannel CHANNEL = NetworkRegistry.newSimpleChannel(ResourceLocation.fromNamespaceAndPath("cybetro", "main"), () -> VERSION, VERSION::equals, VERSION::equals);

	public static void register() {
		CHANNEL.registerMessage(0, AnimationPacket.class, AnimationPacket::encode, AnimationPacket::decode, AnimationPacket::handle, Optional.of(NetworkDirection.PLAY_TO_CLIENT));
	}

	public void encode(FriendlyByteBuf buffer) {
		buffer.writeInt(action);
		buffer.writeInt(entityId);
		buffer.writeInt(animationIndex);
	}

	public static AnimationPacket decode(FriendlyByteBuf buffer) {
		return new AnimationPacket(buffer.readInt(), buffer.readInt(), buffer.readInt());
	}

	public static void handle(AnimationPacket packet, Supplier<NetworkEvent.Context> context) {
		context.get().enqueueWork(() -> CybetroClient.applyAnimation(packet));
		context.get().setPacketHandled(true);
	}
}
