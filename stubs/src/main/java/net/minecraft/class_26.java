// Stand-in for Minecraft's PersistentStateManager: saved states by type, encoded through their codecs.
package net.minecraft;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

public final class class_26 {
	private final Map<class_10741<?>, class_18> loaded = new LinkedHashMap<>();
	private final Map<String, Object> saved;

	class_26(Map<String, Object> saved) {
		this.saved = new HashMap<>(saved);
	}

	@SuppressWarnings("unchecked")
	public <T extends class_18> T method_17924(class_10741<T> type) {
		return (T) loaded.computeIfAbsent(type, key -> saved.containsKey(type.id())
				? type.codec().decode(saved.get(type.id()))
				: type.constructor().get());
	}

	Map<String, Object> save() {
		Map<String, Object> data = new LinkedHashMap<>(saved);
		loaded.forEach((type, state) -> {
			// Dirty flags are never cleared here, so a marked state is encoded again on every
			// save; Minecraft clears them.
			if (state.method_79()) {
				data.put(type.id(), encode(type, state));
			}
		});
		return data;
	}

	@SuppressWarnings("unchecked")
	private static <T extends class_18> Object encode(class_10741<T> type, class_18 state) {
		return type.codec().encode((T) state);
	}
}
