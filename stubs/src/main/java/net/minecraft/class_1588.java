// Stand-in for Minecraft's HostileEntity: its default attributes and its spawn rule.
package net.minecraft;

public abstract class class_1588 extends class_1314 {
	protected class_1588(class_1299<? extends class_1588> type, class_1937 world) {
		super(type, world);
	}

	@Override
	public void method_6007() {
		super.method_6007();
	}

	public static class_5132.class_5133 method_26918() {
		return class_5132.method_26861()
				.method_26867(class_5134.field_23716)
				.method_26867(class_5134.field_23719)
				.method_26867(class_5134.field_23721)
				.method_26868(class_5134.field_23717, 16.0)
				.method_26867(class_5134.field_23724)
				.method_26867(class_5134.field_23718);
	}

	/** Plain spawn rule: dark enough (light 7 or less) and a solid floor. */
	public static boolean method_20680(class_1299<? extends class_1588> type, class_5425 world, class_3730 reason, class_2338 pos, class_5819 random) {
		class_2338 below = pos.method_10074();
		// Ignores difficulty and random; Minecraft never spawns these on Peaceful.
		return world.method_22339(pos) <= 7 && world.method_8320(below).method_26212((class_1937) world, below);
	}
}
