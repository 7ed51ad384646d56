// Stand-in for Minecraft 1.20.1's net.minecraft.world.level.GameRules: plain host behaviour so the mod can run.
package net.minecraft.world.level;

import java.util.HashMap;
import java.util.Map;

/** Boolean game rules, each true unless set otherwise. */
public class GameRules {
	/** RULE_MOBGRIEFING */
	public static final Key<BooleanValue> f_46132_ = new Key<>("mobGriefing");

	private final Map<Key<BooleanValue>, Boolean> values = new HashMap<>();

	/** getBoolean */
	public boolean m_46207_(Key<BooleanValue> key) {
		return values.getOrDefault(key, true);
	}

	/** Sets a boolean rule (for tests). */
	public void set(Key<BooleanValue> key, boolean value) {
		values.put(key, value);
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
