// Stand-in for Minecraft's Registries: the registries the mod registers into.
package net.minecraft;

public final class class_7923 {
	public static final class_2378<class_1299<?>> field_41177 = new class_2378<>(class_7924.field_41266);
	public static final class_2378<class_3414> field_41172 = new class_2378<>(class_7924.field_41225);

	private class_7923() {
	}
}
