// Stand-in for Minecraft 1.20.1's net.minecraft.world.damagesource.DamageTypes: plain host behaviour so the mod can run.
package net.minecraft.world.damagesource;

import java.util.Map;
import java.util.Set;

import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.DamageTypeTags;
import net.minecraft.tags.TagKey;

/** The damage type keys, and which of the named tags each belongs to (as the game's data says). */
public class DamageTypes {
	/** IN_FIRE */
	public static final ResourceKey<DamageType> f_268631_ = key("in_fire");
	/** ON_FIRE */
	public static final ResourceKey<DamageType> f_268468_ = key("on_fire");
	public static final ResourceKey<DamageType> LAVA = key("lava");
	public static final ResourceKey<DamageType> GENERIC = key("generic");
	public static final ResourceKey<DamageType> GENERIC_KILL = key("generic_kill");
	public static final ResourceKey<DamageType> MOB_ATTACK = key("mob_attack");
	public static final ResourceKey<DamageType> MOB_PROJECTILE = key("mob_projectile");

	/**
	 * Tag membership. f_268549_, f_268415_ and f_268524_ are read as the game's is_fall,
	 * is_explosion and is_projectile tags; no fall or explosion damage is made here.
	 */
	private static final Map<TagKey<DamageType>, Set<ResourceKey<DamageType>>> TAGS = Map.of(
			DamageTypeTags.f_268738_, Set.of(GENERIC_KILL),
			DamageTypeTags.f_268745_, Set.of(f_268631_, f_268468_, LAVA),
			DamageTypeTags.f_268524_, Set.of(MOB_PROJECTILE));

	private static ResourceKey<DamageType> key(String name) {
		return new ResourceKey<>(new ResourceLocation("minecraft", "damage_type"), new ResourceLocation("minecraft", name));
	}

	/** Plain: whether a damage type is in a tag. */
	public static boolean isIn(ResourceKey<DamageType> type, TagKey<DamageType> tag) {
		Set<ResourceKey<DamageType>> set = TAGS.get(tag);
		// A tag absent from TAGS matches nothing, unlike vanilla, whose tags hold many more damage
		// types from data.
		return set != null && set.contains(type);
	}
}
