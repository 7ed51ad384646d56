// Stand-in for Minecraft 1.20.1's net.minecraft.core.Direction: plain host behaviour so the mod can run.
package net.minecraft.core;

/** The six block faces; horizontal ones carry a yaw (south 0, west 90, north 180, east 270). */
public enum Direction {
	DOWN(0, -1, 0, -1), UP(0, 1, 0, -1), NORTH(0, 0, -1, 2), SOUTH(0, 0, 1, 0), WEST(-1, 0, 0, 1), EAST(1, 0, 0, 3);

	private static final Direction[] BY_2D = {SOUTH, WEST, NORTH, EAST};
	private final int stepX, stepY, stepZ, data2d;

	Direction(int stepX, int stepY, int stepZ, int data2d) {
		this.stepX = stepX;
		this.stepY = stepY;
		this.stepZ = stepZ;
		this.data2d = data2d;
	}

	/** fromYRot: the horizontal direction nearest a yaw in degrees */
	public static Direction m_122364_(double yRot) {
		return BY_2D[(int) Math.floor(yRot / 90.0 + 0.5) & 3];
	}

	/** toYRot (0 for up and down) */
	public float m_122435_() {
		// Up and down give 0; Minecraft's own gives them 270.
		return data2d < 0 ? 0 : data2d * 90;
	}

	/** getStepX */
	public int m_122429_() {
		return stepX;
	}

	public int getStepY() {
		return stepY;
	}

	/** getStepZ */
	public int m_122431_() {
		return stepZ;
	}
}
