// Stand-in for Minecraft's SpiderEntityModel: a head on a two-part body, with four pairs of splayed
// legs, hind to front.
package net.minecraft;

public class class_611 extends class_583<class_10042> {
	private final class_630 field_3583;
	private final class_630 field_27505;
	private final class_630 field_27506;
	private final class_630 field_27507;
	private final class_630 field_27508;
	private final class_630 field_27509;
	private final class_630 field_27510;
	private final class_630 field_27511;
	private final class_630 field_27512;

	public class_611(class_630 root) {
		super(root);
		this.field_3583 = root.method_32086("head");
		this.field_27505 = root.method_32086("right_hind_leg");
		this.field_27506 = root.method_32086("left_hind_leg");
		this.field_27507 = root.method_32086("right_middle_hind_leg");
		this.field_27508 = root.method_32086("left_middle_hind_leg");
		this.field_27509 = root.method_32086("right_middle_front_leg");
		this.field_27510 = root.method_32086("left_middle_front_leg");
		this.field_27511 = root.method_32086("right_front_leg");
		this.field_27512 = root.method_32086("left_front_leg");
	}

	public static class_5607 getTexturedModelData() {
		class_5609 data = new class_5609();
		class_5610 root = data.method_32111();
		root.method_32117("head", class_5606.method_32108().method_32097(-4.0F, -4.0F, -8.0F, 8.0F, 8.0F, 8.0F), class_5603.method_32090(0.0F, 15.0F, -3.0F));
		root.method_32117("body0", class_5606.method_32108().method_32097(-3.0F, -3.0F, -3.0F, 6.0F, 6.0F, 6.0F), class_5603.method_32090(0.0F, 15.0F, 0.0F));
		root.method_32117("body1", class_5606.method_32108().method_32097(-5.0F, -4.0F, -6.0F, 10.0F, 8.0F, 12.0F), class_5603.method_32090(0.0F, 15.0F, 9.0F));
		String[] pairs = {"hind", "middle_hind", "middle_front", "front"};
		float[] yaws = {0.785F, 0.393F, -0.393F, -0.785F};
		float[] rolls = {0.785F, 0.581F, 0.581F, 0.785F};
		for (int i = 0; i < pairs.length; i++) {
			float z = 2.0F - i;
			root.method_32117("right_" + pairs[i] + "_leg", class_5606.method_32108().method_32097(-15.0F, -1.0F, -1.0F, 16.0F, 2.0F, 2.0F), class_5603.method_32091(-4.0F, 15.0F, z, 0.0F, yaws[i], -rolls[i]));
			root.method_32117("left_" + pairs[i] + "_leg", class_5606.method_32108().method_32097(-1.0F, -1.0F, -1.0F, 16.0F, 2.0F, 2.0F), class_5603.method_32091(4.0F, 15.0F, z, 0.0F, -yaws[i], rolls[i]));
		}
		return class_5607.method_32110(data, 64, 32);
	}

	@Override
	public void method_2819(class_10042 state) {
		super.method_2819(state);
		method_62119(state);
	}

	public void method_62119(class_10042 state) {
		field_3583.field_3675 = state.field_53447 * DEGREES;
		field_3583.field_3654 = state.field_53448 * DEGREES;
		class_630[] right = {field_27505, field_27507, field_27509, field_27511};
		class_630[] left = {field_27506, field_27508, field_27510, field_27512};
		for (int i = 0; i < right.length; i++) {
			float phase = state.field_53450 * 0.6662F + i * (float) Math.PI / 2.0F;
			float yaw = -class_3532.method_15362(phase * 2.0F) * 0.4F * state.field_53451;
			float roll = Math.abs(class_3532.method_15374(phase)) * 0.4F * state.field_53451;
			right[i].field_3675 += yaw;
			left[i].field_3675 -= yaw;
			right[i].field_3674 += roll;
			left[i].field_3674 -= roll;
		}
	}
}
