// Stand-in for Minecraft's DefaultAttributeContainer and its Builder: attribute values by attribute.
package net.minecraft;

import java.util.LinkedHashMap;
import java.util.Map;

public final class class_5132 {
	/**
	 * Only plain base values are held; Minecraft builds attribute instances that can carry
	 * modifiers.
	 */
	private final Map<class_1320, Double> values;

	private class_5132(Map<class_1320, Double> values) {
		this.values = new LinkedHashMap<>(values);
	}

	public static class_5133 method_26861() {
		return new class_5133();
	}

	public double method_26864(class_1320 attribute) {
		Double value = values.get(attribute);
		if (value == null) {
			throw new IllegalArgumentException("Can't find attribute " + attribute.name());
		}
		return value;
	}

	public Map<class_1320, Double> values() {
		return values;
	}

	class_5132 copy() {
		return new class_5132(values);
	}

	public static final class class_5133 {
		private final Map<class_1320, Double> values = new LinkedHashMap<>();

		public class_5133 method_26867(class_1320 attribute) {
			return method_26868(attribute, attribute.defaultValue());
		}

		public class_5133 method_26868(class_1320 attribute, double value) {
			values.put(attribute, value);
			return this;
		}

		public class_5132 method_26866() {
			return new class_5132(values);
		}
	}
}
