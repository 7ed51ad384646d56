// Stand-in for Minecraft 1.20.1's net.minecraft.client.Camera: a position and a facing rotation.
package net.minecraft.client;

import org.joml.Quaternionf;

import net.minecraft.world.phys.Vec3;

public class Camera {
	/**
	 * Stays at the origin; Minecraft's camera follows the view each frame.
	 */
	private final Vec3 position = new Vec3(0, 0, 0);
	private final Quaternionf rotation = new Quaternionf();

	/** getPosition */
	public Vec3 m_90583_() {
		return position;
	}

	public Quaternionf rotation() {
		return rotation;
	}
}
