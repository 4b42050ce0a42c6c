// Stand-in for Minecraft's SpawnRestriction: each entity type's spawn rule.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public final class class_1317 {
	private static final Map<class_1299<?>, class_4306<?>> RULES = new HashMap<>();

	private class_1317() {
	}

	public static <T extends class_1297> void method_20637(class_1299<T> type, class_9169 location, class_2902.class_2903 heightmap, class_4306<T> rule) {
		// Location and heightmap are dropped; the game keeps them.
		RULES.put(type, rule);
	}

	/** True where the type has no rule, as in the game. */
	@SuppressWarnings("unchecked")
	public static <T extends class_1297> boolean method_20638(class_1299<T> type, class_5425 world, class_3730 reason, class_2338 pos, class_5819 random) {
		class_4306<T> rule = (class_4306<T>) RULES.get(type);
		return rule == null || rule.test(type, world, reason, pos, random);
	}

	@FunctionalInterface
	public interface class_4306<T extends class_1297> {
		boolean test(class_1299<T> type, class_5425 world, class_3730 reason, class_2338 pos, class_5819 random);
	}
}
