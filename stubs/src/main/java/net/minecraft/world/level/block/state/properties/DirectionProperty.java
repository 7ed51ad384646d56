// Stand-in for Minecraft 1.20.1's net.minecraft.world.level.block.state.properties.DirectionProperty: plain host behaviour so the mod can run.
package net.minecraft.world.level.block.state.properties;

import java.util.List;

import net.minecraft.core.Direction;

/** A property whose values are directions. */
public class DirectionProperty extends Property<Direction> {
	private final List<Direction> values;

	public DirectionProperty(String name, List<Direction> values) {
		super(name, Direction.class);
		this.values = List.copyOf(values);
	}

	@Override
	public List<Direction> getPossibleValues() {
		return values;
	}
}
