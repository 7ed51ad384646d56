// Stand-in for DataFixerUpper's com.mojang.serialization.codecs.RecordCodecBuilder: plain host behaviour so the mod can run.
package com.mojang.serialization.codecs;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Function;

import com.mojang.serialization.Codec;

/**
 * One field of a record codec (name, codec, getter), or, once applied, the whole record (its fields
 * and its constructor). A record encodes to a map of field name to field data.
 */
public final class RecordCodecBuilder<O, F> {
	private final String name;
	private final Codec<F> codec;
	private final Function<O, F> getter;
	private final List<RecordCodecBuilder<O, ?>> fields;
	private final Function<Object[], O> constructor;

	private RecordCodecBuilder(String name, Codec<F> codec, Function<O, F> getter, List<RecordCodecBuilder<O, ?>> fields, Function<Object[], O> constructor) {
		this.name = name;
		this.codec = codec;
		this.getter = getter;
		this.fields = fields;
		this.constructor = constructor;
	}

	public static <O, F> RecordCodecBuilder<O, F> field(String name, Codec<F> codec, Function<O, F> getter) {
		return new RecordCodecBuilder<>(name, codec, getter, null, null);
	}

	/** Builds the record codec from the fields grouped and applied by the builder function. */
	public static <O> Codec<O> create(Function<Instance<O>, ? extends RecordCodecBuilder<O, O>> builder) {
		RecordCodecBuilder<O, O> record = builder.apply(new Instance<>());
		return new Codec<>() {
			@Override
			public Object encode(O value) {
				// Encodes straight to an ordered Java map, where DataFixerUpper's codec writes
				// through a DynamicOps and returns a DataResult.
				Map<String, Object> map = new LinkedHashMap<>();
				for (RecordCodecBuilder<O, ?> f : record.fields) map.put(f.name, f.encodeFrom(value));
				return map;
			}

			@Override
			public O decode(Object data) {
				Map<?, ?> map = (Map<?, ?>) data;
				Object[] args = new Object[record.fields.size()];
				for (int i = 0; i < args.length; i++) {
					RecordCodecBuilder<O, ?> f = record.fields.get(i);
					// A missing field reaches the field codec as null, where DataFixerUpper's
					// record codec reports a missing key as a failed result instead.
					args[i] = f.codec.decode(map.get(f.name));
				}
				return record.constructor.apply(args);
			}
		};
	}

	private Object encodeFrom(O value) {
		return codec.encode(getter.apply(value));
	}

	private static <O> RecordCodecBuilder<O, O> whole(List<RecordCodecBuilder<O, ?>> fields, Function<Object[], O> constructor) {
		return new RecordCodecBuilder<>(null, null, null, fields, constructor);
	}

	/** What the builder function receives: groups the fields. */
	public static final class Instance<O> {
		/**
		 * Only groups of three, four or five fields exist here, where DataFixerUpper's Instance
		 * groups from one up to sixteen.
		 */
		public <F1, F2, F3> P3<O, F1, F2, F3> group(RecordCodecBuilder<O, F1> f1, RecordCodecBuilder<O, F2> f2, RecordCodecBuilder<O, F3> f3) {
			return new P3<>(List.of(f1, f2, f3));
		}

		public <F1, F2, F3, F4> P4<O, F1, F2, F3, F4> group(RecordCodecBuilder<O, F1> f1, RecordCodecBuilder<O, F2> f2, RecordCodecBuilder<O, F3> f3, RecordCodecBuilder<O, F4> f4) {
			return new P4<>(List.of(f1, f2, f3, f4));
		}

		public <F1, F2, F3, F4, F5> P5<O, F1, F2, F3, F4, F5> group(RecordCodecBuilder<O, F1> f1, RecordCodecBuilder<O, F2> f2, RecordCodecBuilder<O, F3> f3, RecordCodecBuilder<O, F4> f4, RecordCodecBuilder<O, F5> f5) {
			return new P5<>(List.of(f1, f2, f3, f4, f5));
		}
	}

	public interface Function3<A, B, C, R> {
		R apply(A a, B b, C c);
	}

	public interface Function4<A, B, C, D, R> {
		R apply(A a, B b, C c, D d);
	}

	public interface Function5<A, B, C, D, E, R> {
		R apply(A a, B b, C c, D d, E e);
	}

	public record P3<O, F1, F2, F3>(List<RecordCodecBuilder<O, ?>> fields) {
		@SuppressWarnings("unchecked")
		public RecordCodecBuilder<O, O> apply(Instance<O> instance, Function3<F1, F2, F3, O> ctor) {
			return whole(fields, a -> ctor.apply((F1) a[0], (F2) a[1], (F3) a[2]));
		}
	}

	public record P4<O, F1, F2, F3, F4>(List<RecordCodecBuilder<O, ?>> fields) {
		@SuppressWarnings("unchecked")
		public RecordCodecBuilder<O, O> apply(Instance<O> instance, Function4<F1, F2, F3, F4, O> ctor) {
			return whole(fields, a -> ctor.apply((F1) a[0], (F2) a[1], (F3) a[2], (F4) a[3]));
		}
	}

	public record P5<O, F1, F2, F3, F4, F5>(List<RecordCodecBuilder<O, ?>> fields) {
		@SuppressWarnings("unchecked")
		public RecordCodecBuilder<O, O> apply(Instance<O> instance, Function5<F1, F2, F3, F4, F5, O> ctor) {
			return whole(fields, a -> ctor.apply((F1) a[0], (F2) a[1], (F3) a[2], (F4) a[3], (F5) a[4]));
		}
	}
}
