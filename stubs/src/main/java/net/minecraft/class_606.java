// Stand-in for Minecraft's SkeletonEntityModel: a biped whose arms sway a little as it holds its bow.
package net.minecraft;

public class class_606 extends class_572<class_10066> {
	public class_606(class_630 root) {
		super(root);
	}

	public static class_5607 getTexturedModelData() {
		// The game's skeleton has its own thinner limbs, with the legs pivoted at x ±2.
		return class_5607.method_32110(class_572.modelData(), 64, 32);
	}

	@Override
	public void method_2819(class_10066 state) {
		super.method_2819(state);
		method_19690(state);
	}

	public void method_19690(class_10066 state) {
		float sway = class_3532.method_15362(state.field_53328 * 0.09F) * 0.05F + 0.05F;
		field_3401.field_3674 += sway;
		field_27433.field_3674 -= sway;
	}
}
