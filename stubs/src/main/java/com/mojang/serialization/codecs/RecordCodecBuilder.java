// Stand-in for DataFixerUpper's RecordCodecBuilder: a record codec from its fields, encoding to a map.
package com.mojang.serialization.codecs;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.Function;

import com.mojang.serialization.Codec;
import com.mojang.serialization.MapCodec;

public final class RecordCodecBuilder<O, F> {
	private final MapCodec<F> field;
	private final Function<O, F> getter;

	public RecordCodecBuilder(MapCodec<F> field, Function<O, F> getter) {
		this.field = field;
		this.getter = getter;
	}

	public static <O> Codec<O> create(Function<Instance<O>, Codec<O>> builder) {
		return builder.apply(new Instance<>());
	}

	private void encode(O value, Map<String, Object> into) {
		field.encode(getter.apply(value), into);
	}

	public static final class Instance<O> {
		/**
		 * Only a three-field group exists here; DataFixerUpper's Instance offers groups of one to
		 * sixteen fields.
		 */
		public <F1, F2, F3> P3<O, F1, F2, F3> group(RecordCodecBuilder<O, F1> f1, RecordCodecBuilder<O, F2> f2, RecordCodecBuilder<O, F3> f3) {
			return new P3<>(f1, f2, f3);
		}
	}

	public record P3<O, F1, F2, F3>(RecordCodecBuilder<O, F1> f1, RecordCodecBuilder<O, F2> f2, RecordCodecBuilder<O, F3> f3) {
		public Codec<O> apply(Instance<O> instance, Function3<F1, F2, F3, O> constructor) {
			return new Codec<>() {
				@Override
				public Object encode(O value) {
					Map<String, Object> data = new LinkedHashMap<>();
					f1.encode(value, data);
					f2.encode(value, data);
					f3.encode(value, data);
					return data;
				}

				@Override
				public O decode(Object data) {
					Map<?, ?> map = (Map<?, ?>) data;
					return constructor.apply(f1.field.decode(map), f2.field.decode(map), f3.field.decode(map));
				}
			};
		}
	}

	@FunctionalInterface
	public interface Function3<A, B, C, R> {
		R apply(A a, B b, C c);
	}
}
