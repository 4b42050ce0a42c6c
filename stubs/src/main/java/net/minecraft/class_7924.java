// Stand-in for Minecraft's RegistryKeys: the keys of the registries the mod uses.
package net.minecraft;

public final class class_7924 {
	public static final class_5321<class_2378<class_1299<?>>> field_41266 = class_5321.ofRoot(class_2960.method_60655("minecraft", "entity_type"));
	public static final class_5321<class_2378<class_3414>> field_41225 = class_5321.ofRoot(class_2960.method_60655("minecraft", "sound_event"));
	public static final class_5321<class_2378<class_1937>> field_41223 = class_5321.ofRoot(class_2960.method_60655("minecraft", "dimension"));

	private class_7924() {
	}
}
