// Stand-in for DataFixerUpper's Codec: encodes a value to plain data (numbers, booleans, maps) and back.
package com.mojang.serialization;

public interface Codec<A> {
	Codec<Integer> INT = primitive(Integer.class);
	Codec<Boolean> BOOL = primitive(Boolean.class);

	Object encode(A value);

	A decode(Object data);

	default MapCodec<A> optionalFieldOf(String name, A defaultValue) {
		return new MapCodec<>(name, this, defaultValue);
	}

	private static <A> Codec<A> primitive(Class<A> type) {
		return new Codec<>() {
			@Override
			public Object encode(A value) {
				return value;
			}

			@Override
			public A decode(Object data) {
				// A wrong type throws here; DataFixerUpper returns an error result.
				return type.cast(data);
			}
		};
	}
}
