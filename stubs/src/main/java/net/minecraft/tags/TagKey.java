// Stand-in for Minecraft 1.20.1's net.minecraft.tags.TagKey: plain host behaviour so the mod can run.
package net.minecraft.tags;

import net.minecraft.resources.ResourceLocation;

/** The name of a tag of registry entries of type T; membership is decided by whoever holds the entries. */
public record TagKey<T>(ResourceLocation location) {
}
