// Stand-in for Minecraft's AbstractZombieModel: a biped holding its arms out ahead.
package net.minecraft;

public abstract class class_3968<S extends class_10086> extends class_572<S> {
	protected class_3968(class_630 root) {
		super(root);
	}

	@Override
	public void method_2819(S state) {
		super.method_2819(state);
		method_17791(state);
	}

	public void method_17791(S state) {
		float bob = class_3532.method_15374(state.field_53328 * 0.067F) * 0.05F;
		field_3401.field_3654 = -1.4F + bob;
		field_27433.field_3654 = -1.4F - bob;
		field_3401.field_3675 = -0.1F;
		field_27433.field_3675 = 0.1F;
	}
}
