// Stand-in for Minecraft 1.20.1's net.minecraft.nbt.CompoundTag: plain host behaviour so the mod can run.
package net.minecraft.nbt;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;

/** A map of named values; a missing key reads as 0, false or "". */
public class CompoundTag {
	private final Map<String, Object> values = new LinkedHashMap<>();

	/** contains */
	public boolean m_128441_(String key) {
		return values.containsKey(key);
	}

	/** putInt */
	public void m_128405_(String key, int value) {
		values.put(key, value);
	}

	/** getInt */
	public int m_128451_(String key) {
		return values.get(key) instanceof Number n ? n.intValue() : 0;
	}

	/** putLong */
	public void m_128356_(String key, long value) {
		values.put(key, value);
	}

	/** getLong */
	public long m_128454_(String key) {
		return values.get(key) instanceof Number n ? n.longValue() : 0L;
	}

	/** Stores a double (stand-in helper, for entity saves). */
	public void putDouble(String key, double value) {
		values.put(key, value);
	}

	/** Reads a double, 0 when absent (stand-in helper). */
	public double getDouble(String key) {
		return values.get(key) instanceof Number n ? n.doubleValue() : 0.0;
	}

	/** Stores a float (stand-in helper, for entity saves). */
	public void putFloat(String key, float value) {
		values.put(key, value);
	}

	/** Reads a float, 0 when absent (stand-in helper). */
	public float getFloat(String key) {
		return values.get(key) instanceof Number n ? n.floatValue() : 0.0F;
	}

	/** putBoolean */
	public void m_128379_(String key, boolean value) {
		values.put(key, value);
	}

	/** getBoolean */
	public boolean m_128471_(String key) {
		// Only a stored Boolean is true here; Minecraft reads a number's low byte, so int 1 is
		// true.
		return values.get(key) instanceof Boolean b && b;
	}

	/** putString */
	public void m_128359_(String key, String value) {
		values.put(key, value);
	}

	/** getString */
	public String m_128461_(String key) {
		return values.get(key) instanceof String s ? s : "";
	}

	/** putUUID */
	public void m_128362_(String key, UUID value) {
		values.put(key, value);
	}

	/** hasUUID */
	public boolean m_128403_(String key) {
		return values.get(key) instanceof UUID;
	}

	/** getUUID (null when absent) */
	public UUID m_128342_(String key) {
		// Absent gives null here; Minecraft throws.
		return values.get(key) instanceof UUID u ? u : null;
	}

	/** A deep copy. */
	public CompoundTag copy() {
		CompoundTag copy = new CompoundTag();
		values.forEach((k, v) -> copy.values.put(k, v instanceof CompoundTag c ? c.copy() : v));
		return copy;
	}

	@Override
	public boolean equals(Object o) {
		return o instanceof CompoundTag t && t.values.equals(values);
	}

	@Override
	public int hashCode() {
		return values.hashCode();
	}

	@Override
	public String toString() {
		return values.toString();
	}
}
