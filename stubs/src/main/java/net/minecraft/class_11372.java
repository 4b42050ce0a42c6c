// Stand-in for Minecraft's WriteView: an entity's saved data, kept as a plain map.
package net.minecraft;

import java.util.LinkedHashMap;
import java.util.Map;

public class class_11372 {
	private final Map<String, Object> data = new LinkedHashMap<>();

	public void method_71469(String key, String value) {
		data.put(key, value);
	}

	public void method_71465(String key, int value) {
		data.put(key, value);
	}

	public void put(String key, Object value) {
		data.put(key, value);
	}

	public Map<String, Object> asMap() {
		return data;
	}
}
