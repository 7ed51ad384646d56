// Stand-in for Minecraft 1.20.1's net.minecraft.world.damagesource.DamageSource: plain host behaviour so the mod can run.
package net.minecraft.world.damagesource;

import net.minecraft.resources.ResourceKey;
import net.minecraft.tags.TagKey;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.phys.Vec3;

/** A damage type with the entity that dealt it directly, the one responsible, and a position. */
public class DamageSource {
	private final ResourceKey<DamageType> type;
	private final Entity directEntity;
	private final Entity causingEntity;
	private final Vec3 position;

	public DamageSource(ResourceKey<DamageType> type, Entity directEntity, Entity causingEntity, Vec3 position) {
		this.type = type;
		this.directEntity = directEntity;
		this.causingEntity = causingEntity;
		this.position = position;
	}

	public DamageSource(ResourceKey<DamageType> type, Entity directEntity, Entity causingEntity) {
		this(type, directEntity, causingEntity, null);
	}

	public DamageSource(ResourceKey<DamageType> type) {
		this(type, null, null, null);
	}

	/** getEntity: the responsible entity */
	public Entity m_7639_() {
		return causingEntity;
	}

	/** getSourcePosition */
	public Vec3 m_7270_() {
		if (position != null) return position;
		return directEntity != null ? directEntity.m_20182_() : null;
	}

	/** is(tag) */
	public boolean m_269533_(TagKey<DamageType> tag) {
		return DamageTypes.isIn(type, tag);
	}

	/** is(key) */
	public boolean m_276093_(ResourceKey<DamageType> key) {
		return type.equals(key);
	}

	/** getMsgId */
	public String m_19385_() {
		// Gives the key's path, such as in_fire; vanilla gives the type's msgId, such as inFire.
		return type.location().getPath();
	}

	@Override
	public String toString() {
		return "DamageSource (" + m_19385_() + ")";
	}
}
