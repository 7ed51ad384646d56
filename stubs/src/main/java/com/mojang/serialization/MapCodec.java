// Stand-in for DataFixerUpper's com.mojang.serialization.MapCodec: plain host behaviour so the mod can run.
package com.mojang.serialization;

import java.util.function.Function;

import com.mojang.serialization.codecs.RecordCodecBuilder;

/** A codec bound to a field name, to be used as one field of a record codec. */
public class MapCodec<A> {
	private final String name;
	private final Codec<A> codec;

	public MapCodec(String name, Codec<A> codec) {
		this.name = name;
		this.codec = codec;
	}

	/** The record field: this named codec plus how to read the value from the record. */
	public <O> RecordCodecBuilder<O, A> forGetter(Function<O, A> getter) {
		return RecordCodecBuilder.field(name, codec, getter);
	}
}
