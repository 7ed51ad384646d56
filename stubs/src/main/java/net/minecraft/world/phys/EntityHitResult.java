// Stand-in for Minecraft 1.20.1's net.minecraft.world.phys.EntityHitResult: plain host behaviour so the mod can run.
package net.minecraft.world.phys;

import net.minecraft.world.entity.Entity;

/** A hit on an entity. */
public class EntityHitResult extends HitResult {
	private final Entity entity;

	public EntityHitResult(Entity entity, Vec3 location) {
		super(location);
		this.entity = entity;
	}

	/** getEntity */
	public Entity m_82443_() {
		return entity;
	}

	@Override
	public Type getType() {
		return Type.ENTITY;
	}
}
