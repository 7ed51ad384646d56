// Stand-in for Minecraft 1.20.1's net.minecraft.network.syncher.EntityDataSerializer: plain host behaviour so the mod can run.
package net.minecraft.network.syncher;

/** Names a synced value's type; values are kept as they are, so nothing is serialized here. */
public interface EntityDataSerializer<T> {
}
