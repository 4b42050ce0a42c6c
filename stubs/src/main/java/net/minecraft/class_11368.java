// Stand-in for Minecraft's ReadView: reads an entity's saved data from a plain map.
package net.minecraft;

import java.util.Map;

public class class_11368 {
	private final Map<String, Object> data;

	public class_11368(Map<String, Object> data) {
		this.data = data;
	}

	public String method_71428(String key, String fallback) {
		return data.get(key) instanceof String value ? value : fallback;
	}

	public int method_71424(String key, int fallback) {
		return data.get(key) instanceof Integer value ? value : fallback;
	}

	public Object get(String key) {
		return data.get(key);
	}
}
