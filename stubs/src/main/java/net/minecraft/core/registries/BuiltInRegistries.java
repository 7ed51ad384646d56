// Stand-in for Minecraft 1.20.1's net.minecraft.core.registries.BuiltInRegistries: the game's registries.
package net.minecraft.core.registries;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.core.Registry;
import net.minecraft.core.particles.ParticleType;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntityType;

public class BuiltInRegistries {
	/** In the order the loader fills them. */
	private static final List<Registry<?>> ALL = new ArrayList<>();

	/**
	 * Each registry starts empty, with no vanilla entries, unlike the game's, which are filled
	 * with vanilla content at bootstrap.
	 */
	public static final Registry<Block> BLOCK = make(Registries.BLOCK);
	public static final Registry<Item> ITEM = make(Registries.ITEM);
	public static final Registry<EntityType<?>> ENTITY_TYPE = make(Registries.ENTITY_TYPE);
	public static final Registry<BlockEntityType<?>> BLOCK_ENTITY_TYPE = make(Registries.BLOCK_ENTITY_TYPE);
	public static final Registry<MobEffect> MOB_EFFECT = make(Registries.MOB_EFFECT);
	/** PARTICLE_TYPE. */
	public static final Registry<ParticleType<?>> f_257034_ = make(Registries.PARTICLE_TYPE);
	public static final Registry<CreativeModeTab> CREATIVE_MODE_TAB = make(Registries.f_279569_);

	private static <T> Registry<T> make(ResourceKey<Registry<T>> key) {
		Registry<T> r = new Registry<>(key);
		ALL.add(r);
		return r;
	}

	/** Every registry, blocks first and creative tabs last. */
	public static List<Registry<?>> all() {
		return List.copyOf(ALL);
	}

	@SuppressWarnings("unchecked")
	public static <T> Registry<T> get(ResourceKey<? extends Registry<T>> key) {
		for (Registry<?> r : ALL) {
			if (r.getRegistryKey().equals(key)) return (Registry<T>) r;
		}
		throw new IllegalArgumentException("No registry " + key);
	}
}
