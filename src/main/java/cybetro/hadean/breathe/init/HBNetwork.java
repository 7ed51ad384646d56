/*
 * Sets up the mod's network channel and registers its one packet type, DemonModePacket, which may
 * only travel from client to server.
 */
package cybetro.hadean.breathe.init;

import java.util.Optional;

import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.network.NetworkDirection;
import net.minecraftforge.network.NetworkRegistry;
import net.minecraftforge.network.simple.SimpleChannel;

import cybetro.hadean.breathe.network.DemonModePacket;

public class HBNetwork {
    public static final String PROTOCOL_VERSION = "1.0";
    /**
     * Both acceptance checks require the peer's version to equal "1.0" exactly, so a side
     * reporting any other string is refused.
     */
    public static SimpleChannel CHANNEL = NetworkRegistry.newSimpleChannel(
        ResourceLocation.fromNamespaceAndPath("hadean_breathe", "main"),
        () -> PROTOCOL_VERSION,
        PROTOCOL_VERSION::equals,
        PROTOCOL_VERSION::equals
    );
    
    /**
     * Each registerMessage call takes the current value and advances it, so ids follow call order.
     * init gives DemonModePacket id 0, and both sides must register in the same order.
     */
    private static int id = 0;

    public static void init() {
        CHANNEL.registerMessage(id++, DemonModePacket.class, DemonModePacket::encode, DemonModePacket::decode, DemonModePacket::handle, Optional.of(NetworkDirection.PLAY_TO_SERVER));
    }
}
