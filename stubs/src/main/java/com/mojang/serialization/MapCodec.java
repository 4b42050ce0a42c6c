// Stand-in for DataFixerUpper's MapCodec: one named field of a record, with its default when absent.
package com.mojang.serialization;

import java.util.Map;
import java.util.function.Function;

import com.mojang.serialization.codecs.RecordCodecBuilder;

public final class MapCodec<A> {
	private final String name;
	private final Codec<A> codec;
	private final A defaultValue;

	MapCodec(String name, Codec<A> codec, A defaultValue) {
		this.name = name;
		this.codec = codec;
		this.defaultValue = defaultValue;
	}

	public <O> RecordCodecBuilder<O, A> forGetter(Function<O, A> getter) {
		return new RecordCodecBuilder<>(this, getter);
	}

	public void encode(A value, Map<String, Object> into) {
		// Writes even the default value, which DataFixerUpper's optionalFieldOf omits.
		into.put(name, codec.encode(value));
	}

	public A decode(Map<?, ?> from) {
		return from.containsKey(name) ? codec.decode(from.get(name)) : defaultValue;
	}
}
