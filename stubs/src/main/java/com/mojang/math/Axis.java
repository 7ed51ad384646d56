// Stand-in for Minecraft 1.20.1's com.mojang.math.Axis: rotations about the unit axes, built with joml.
package com.mojang.math;

import org.joml.Quaternionf;

@FunctionalInterface
public interface Axis {
	Axis XN = r -> new Quaternionf().rotationX(-r);
	Axis f_252529_ = r -> new Quaternionf().rotationX(r);
	Axis YN = r -> new Quaternionf().rotationY(-r);
	Axis f_252436_ = r -> new Quaternionf().rotationY(r);
	Axis f_252393_ = r -> new Quaternionf().rotationZ(-r);
	Axis f_252403_ = r -> new Quaternionf().rotationZ(r);

	/** rotation, in radians */
	Quaternionf rotation(float radians);

	/** rotationDegrees */
	default Quaternionf m_252977_(float degrees) {
		return rotation(degrees * ((float) Math.PI / 180F));
	}
}
