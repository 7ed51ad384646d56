// Stand-in for Minecraft 1.20.1's net.minecraft.world.level.GameRules: plain host behaviour so the mod can run.
package net.minecraft.world.level;

/** Boolean game rules, each at its default: true. */
public class GameRules {
	/** RULE_MOBGRIEFING */
	public static final Key<BooleanValue> f_46132_ = new Key<>("mobGriefing");

	/** getBoolean */
	public boolean m_46207_(Key<BooleanValue> key) {
		// True for any key here; Minecraft keeps a value for each rule.
		return true;
	}

	public static final class Key<T> {
		private final String id;

		public Key(String id) {
			this.id = id;
		}

		@Override
		public String toString() {
			return id;
		}
	}

	/** The kind of a boolean rule. */
	public static final class BooleanValue {
	}
}
