// Stand-in for Minecraft 1.20.1's net.minecraft.network.protocol.Packet: plain host behaviour so the mod can run.
package net.minecraft.network.protocol;

/** A message for the other side; T names the listener kind that handles it. */
public interface Packet<T> {
}
