// Stand-in for Minecraft 1.20.1's net.minecraft.util.RandomSource: plain host behaviour so the mod can run.
package net.minecraft.util;

import java.util.Random;

/** A random number source; the plain implementation wraps java.util.Random and can be seeded. */
public interface RandomSource {
	/** create() with a fresh seed */
	static RandomSource m_216327_() {
		return new Plain(new Random().nextLong());
	}

	/** create(seed) */
	static RandomSource m_216335_(long seed) {
		return new Plain(seed);
	}

	/** nextDouble in [0, 1) */
	double m_188500_();

	/** nextFloat in [0, 1) */
	float m_188501_();

	/** nextInt(bound) */
	int m_188503_(int bound);

	/** nextLong */
	long m_188505_();

	/** Plain: restarts the sequence from a seed (so a test can choose the rolls). */
	void setSeed(long seed);

	/** Plain seedable implementation. */
	class Plain implements RandomSource {
		private final Random random;

		public Plain(long seed) {
			this.random = new Random(seed);
		}

		@Override
		public double m_188500_() {
			return random.nextDouble();
		}

		@Override
		public float m_188501_() {
			return random.nextFloat();
		}

		@Override
		public int m_188503_(int bound) {
			return random.nextInt(bound);
		}

		@Override
		public long m_188505_() {
			return random.nextLong();
		}

		@Override
		public void setSeed(long seed) {
			random.setSeed(seed);
		}
	}
}
