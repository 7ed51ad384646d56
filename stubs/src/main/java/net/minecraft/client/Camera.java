// Stand-in for Minecraft 1.20.1's net.minecraft.client.Camera: a position and a facing rotation.
package net.minecraft.client;

import org.joml.Quaternionf;

import net.minecraft.world.phys.Vec3;

public class Camera {
	private Vec3 position = new Vec3(0, 0, 0);
	private final Quaternionf rotation = new Quaternionf();

	/** getPosition */
	public Vec3 m_90583_() {
		return position;
	}

	public Quaternionf rotation() {
		return rotation;
	}

	/** Places the camera and turns it to the yaw and pitch, in degrees (stand-in, for tests). */
	public void set(Vec3 position, float yRot, float xRot) {
		this.position = position;
		float toRad = (float) Math.PI / 180F;
		rotation.rotationYXZ(-yRot * toRad, xRot * toRad, 0.0F);
	}
}
