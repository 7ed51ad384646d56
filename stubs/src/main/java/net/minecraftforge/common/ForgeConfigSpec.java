// Stand-in for Forge 1.20.1's net.minecraftforge.common.ForgeConfigSpec: config values that answer their defaults (no file is read).
package net.minecraftforge.common;

import java.util.function.Supplier;

public class ForgeConfigSpec {
	public static class Builder {
		/** Comments go to the config file, which is not written here. */
		public Builder comment(String... comment) {
			return this;
		}

		/**
		 * Range unchecked; Forge resets out-of-range values to the default.
		 */
		public IntValue defineInRange(String name, int defaultValue, int min, int max) {
			return new IntValue(defaultValue);
		}

		public DoubleValue defineInRange(String name, double defaultValue, double min, double max) {
			return new DoubleValue(defaultValue);
		}

		public ForgeConfigSpec build() {
			return new ForgeConfigSpec();
		}
	}

	public static class ConfigValue<T> implements Supplier<T> {
		private final T value;

		ConfigValue(T defaultValue) {
			this.value = defaultValue;
		}

		@Override
		public T get() {
			return value;
		}
	}

	public static class IntValue extends ConfigValue<Integer> {
		IntValue(int defaultValue) {
			super(defaultValue);
		}
	}

	public static class DoubleValue extends ConfigValue<Double> {
		DoubleValue(double defaultValue) {
			super(defaultValue);
		}
	}
}
