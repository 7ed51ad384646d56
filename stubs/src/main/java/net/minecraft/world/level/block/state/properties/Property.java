// Stand-in for Minecraft 1.20.1's net.minecraft.world.level.block.state.properties.Property: plain host behaviour so the mod can run.
package net.minecraft.world.level.block.state.properties;

import java.util.List;

/** A named block state property with its possible values. */
public abstract class Property<T extends Comparable<T>> {
	private final String name;
	private final Class<T> valueClass;

	protected Property(String name, Class<T> valueClass) {
		this.name = name;
		this.valueClass = valueClass;
	}

	public String getName() {
		return name;
	}

	public Class<T> getValueClass() {
		return valueClass;
	}

	/** The values, the first being the default. */
	public abstract List<T> getPossibleValues();

	@Override
	public String toString() {
		return name;
	}
}
