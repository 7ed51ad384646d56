// Stand-in for Minecraft 1.20.1's net.minecraft.world.entity.ai.control.LookControl: plain host behaviour so the mod can run.
package net.minecraft.world.entity.ai.control;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.Mob;

/** Turns the mob's head, and its body with it, toward a look target, within the given turn speeds, each server AI step. */
public class LookControl {
	protected final Mob f_24937_;
	private boolean lookAtSet;
	private double wantedX, wantedY, wantedZ;
	private float yMaxRotSpeed, xMaxRotAngle;

	public LookControl(Mob mob) {
		this.f_24937_ = mob;
	}

	/** setLookAt(entity, yMaxRotSpeed, xMaxRotAngle): at its eyes */
	public void m_24960_(Entity entity, float yMaxRotSpeed, float xMaxRotAngle) {
		m_24950_(entity.m_20185_(), entity.m_20188_(), entity.m_20189_(), yMaxRotSpeed, xMaxRotAngle);
	}

	/** setLookAt(x, y, z, yMaxRotSpeed, xMaxRotAngle) */
	public void m_24950_(double x, double y, double z, float yMaxRotSpeed, float xMaxRotAngle) {
		this.wantedX = x;
		this.wantedY = y;
		this.wantedZ = z;
		this.yMaxRotSpeed = yMaxRotSpeed;
		this.xMaxRotAngle = xMaxRotAngle;
		this.lookAtSet = true;
	}

	/** tick */
	public void m_8128_() {
		if (!lookAtSet) return;
		lookAtSet = false;
		double dx = wantedX - f_24937_.m_20185_(), dz = wantedZ - f_24937_.m_20189_();
		double dy = wantedY - f_24937_.m_20188_();
		float yaw = (float) Math.toDegrees(Math.atan2(dz, dx)) - 90.0F;
		float pitch = (float) -Math.toDegrees(Math.atan2(dy, Math.sqrt(dx * dx + dz * dz)));
		f_24937_.f_20885_ = Mob.rotateTowards(f_24937_.f_20885_, yaw, yMaxRotSpeed);
		// Body and yaw copy the head at once here; in Minecraft the body turns separately.
		f_24937_.f_20883_ = f_24937_.f_20885_;
		f_24937_.m_146922_(f_24937_.f_20885_);
		f_24937_.m_146926_(Mob.rotateTowards(f_24937_.m_146909_(), pitch, xMaxRotAngle));
	}
}
