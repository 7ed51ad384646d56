// Stand-in for DataFixerUpper's com.mojang.serialization.Codec: plain host behaviour so the mod can run.
package com.mojang.serialization;

import java.util.function.Function;

/**
 * Turns a value into plain data and back. Here "plain data" is a Java value: a number for the
 * primitive codecs, a map of field name to data for record codecs.
 */
public interface Codec<A> {
	Codec<Integer> INT = of(Number::intValue);
	Codec<Float> FLOAT = of(Number::floatValue);
	Codec<Double> DOUBLE = of(Number::doubleValue);

	/** The value as plain data. */
	Object encode(A value);

	/** A value read back from plain data. */
	A decode(Object data);

	/** This codec as a named field of a record. */
	default MapCodec<A> fieldOf(String name) {
		return new MapCodec<>(name, this);
	}

	/** A numeric codec: encodes the number itself, decodes by conversion. */
	private static <N extends Number> Codec<N> of(Function<Number, N> convert) {
		return new Codec<>() {
			@Override
			public Object encode(N value) {
				return value;
			}

			@Override
			public N decode(Object data) {
				// Non-numbers throw here; the library's codec returns an error result instead.
				return convert.apply((Number) data);
			}
		};
	}

	/** A codec that always decodes to the given value and encodes to nothing. */
	static <A> Codec<A> unit(A value) {
		return new Codec<>() {
			@Override
			public Object encode(A a) {
				return java.util.Map.of();
			}

			@Override
			public A decode(Object data) {
				return value;
			}
		};
	}
}
