// Stand-in for Minecraft 1.20.1's net.minecraft.core.Registry: entries by id, and the id of each entry.
package net.minecraft.core;

import java.util.Collection;
import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.registries.IForgeRegistry;

/** One class serves both as the game's registry and as Forge's view of it (ForgeRegistries). */
public class Registry<T> implements IForgeRegistry<T>, Iterable<T> {
	private final ResourceKey<Registry<T>> key;
	private final Map<ResourceLocation, T> byId = new LinkedHashMap<>();
	private final Map<T, ResourceLocation> idOf = new IdentityHashMap<>();

	public Registry(ResourceKey<Registry<T>> key) {
		this.key = key;
	}

	@Override
	public ResourceKey<Registry<T>> getRegistryKey() {
		return key;
	}

	/** Adds an entry; an id may be taken once. */
	public <V extends T> V register(ResourceLocation id, V value) {
		if (byId.containsKey(id)) throw new IllegalStateException("Duplicate id " + id + " in " + key.location());
		byId.put(id, value);
		idOf.put(value, id);
		return value;
	}

	/** getKey: the id of a registered entry, or null. */
	public ResourceLocation m_7981_(T value) {
		return getKey(value);
	}

	public ResourceLocation getKey(T value) {
		return idOf.get(value);
	}

	public T get(ResourceLocation id) {
		return byId.get(id);
	}

	public Collection<T> getValues() {
		return Collections.unmodifiableCollection(byId.values());
	}

	@Override
	public Iterator<T> iterator() {
		return getValues().iterator();
	}
}
