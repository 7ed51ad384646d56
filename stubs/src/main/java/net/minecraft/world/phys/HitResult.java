// Stand-in for Minecraft 1.20.1's net.minecraft.world.phys.HitResult: plain host behaviour so the mod can run.
package net.minecraft.world.phys;

/** What a ray or projectile hit, and where. */
public abstract class HitResult {
	protected final Vec3 location;

	protected HitResult(Vec3 location) {
		this.location = location;
	}

	public abstract Type getType();

	public enum Type {
		MISS, BLOCK, ENTITY
	}
}
