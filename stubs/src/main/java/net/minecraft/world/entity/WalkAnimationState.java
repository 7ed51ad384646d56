// Stand-in for Minecraft 1.20.1's net.minecraft.world.entity.WalkAnimationState: plain host behaviour so the mod can run.
package net.minecraft.world.entity;

/** Limb swing speed and position, fed each tick from the entity's horizontal movement. */
public class WalkAnimationState {
	private float speedOld;
	private float speed;
	private float position;

	/** update */
	public void m_267566_(float target, float factor) {
		this.speedOld = this.speed;
		this.speed += (target - this.speed) * factor;
		this.position += this.speed;
	}

	/** speed(partialTick) */
	public float m_267711_(float partialTick) {
		return speedOld + (speed - speedOld) * partialTick;
	}

	/** position(partialTick) */
	public float m_267590_(float partialTick) {
		return position - speed * (1.0F - partialTick);
	}
}
