// Stand-in for Minecraft 1.20.1's net.minecraft.resources.ResourceKey: the id of an entry within a given registry.
package net.minecraft.resources;

import net.minecraft.core.Registry;

/** registry is the id of the registry, location the id of the entry (for a registry key, root "minecraft:root"). */
public record ResourceKey<T>(ResourceLocation registry, ResourceLocation location) {
	private static final ResourceLocation ROOT = new ResourceLocation("minecraft", "root");

	public static <T> ResourceKey<T> create(ResourceKey<? extends Registry<T>> registryKey, ResourceLocation location) {
		return new ResourceKey<>(registryKey.location(), location);
	}

	public static <T> ResourceKey<Registry<T>> createRegistryKey(ResourceLocation location) {
		return new ResourceKey<>(ROOT, location);
	}

	@Override
	public String toString() {
		return "ResourceKey[" + registry + " / " + location + "]";
	}
}
