// Stand-in for Minecraft 1.20.1's net.minecraft.tags.DamageTypeTags: plain host behaviour so the mod can run.
package net.minecraft.tags;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.damagesource.DamageType;

/** The damage type tags the mod names; which damage types are in which tag is up to the damage types. */
public class DamageTypeTags {
	/** bypasses invulnerability (kill-type damage) */
	public static final TagKey<DamageType> f_268738_ = create("bypasses_invulnerability");
	/** fire damage (the flamed husk refuses it) */
	public static final TagKey<DamageType> f_268745_ = create("is_fire");
	/** three more tags the bosses refuse, read as fall, explosion and projectile damage */
	public static final TagKey<DamageType> f_268549_ = create("is_fall");
	public static final TagKey<DamageType> f_268415_ = create("is_explosion");
	public static final TagKey<DamageType> f_268524_ = create("is_projectile");

	private static TagKey<DamageType> create(String name) {
		return new TagKey<>(ResourceLocation.withDefaultNamespace(name));
	}
}
