// Stand-in for Minecraft's ParticleTypes: the particles the mod spawns.
package net.minecraft;

public final class class_2398 {
	public static final class_2394 field_11237 = new class_2394("field_11237");
	public static final class_2394 field_22246 = new class_2394("field_22246");
	public static final class_2394 field_23114 = new class_2394("field_23114");

	private class_2398() {
	}
}
