// Stand-in for Minecraft's Blocks: the few the stand-in's worlds are built from.
package net.minecraft;

public final class class_2246 {
	public static final class_2248 field_10124 = new class_2248("air", false, false, 0);
	public static final class_2248 field_10340 = new class_2248("stone", true, false, 0);
	public static final class_2248 field_10382 = new class_2248("water", false, true, 0);
	public static final class_2248 field_10171 = new class_2248("glowstone", true, false, 15);

	private class_2246() {
	}
}
