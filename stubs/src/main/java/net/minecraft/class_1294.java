// Stand-in for Minecraft's StatusEffects: the effects the mod adds.
package net.minecraft;

/**
 * Eight unregistered effects only; the game's are registry entries.
 */
public final class class_1294 {
	public static final class_1291 field_5904 = new class_1291("speed");
	public static final class_1291 field_5905 = new class_1291("invisibility");
	public static final class_1291 field_5907 = new class_1291("resistance");
	public static final class_1291 field_5909 = new class_1291("slowness");
	public static final class_1291 field_5910 = new class_1291("strength");
	public static final class_1291 field_5911 = new class_1291("weakness");
	public static final class_1291 field_5913 = new class_1291("jump_boost");
	public static final class_1291 field_38092 = new class_1291("darkness");

	private class_1294() {
	}
}
