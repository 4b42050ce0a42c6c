// Stand-in for Minecraft's CreeperEntityModel: a head on a body over four legs.
package net.minecraft;

public class class_562 extends class_583<class_10010> {
	private final class_630 field_3360;
	private final class_630 field_27407;
	private final class_630 field_27408;
	private final class_630 field_27409;
	private final class_630 field_27410;

	public class_562(class_630 root) {
		super(root);
		this.field_3360 = root.method_32086("head");
		this.field_27407 = root.method_32086("right_hind_leg");
		this.field_27408 = root.method_32086("left_hind_leg");
		this.field_27409 = root.method_32086("right_front_leg");
		this.field_27410 = root.method_32086("left_front_leg");
	}

	/**
	 * Takes no dilation argument, unlike the game's, whose creeper model data is built with one.
	 */
	public static class_5607 getTexturedModelData() {
		class_5609 data = new class_5609();
		class_5610 root = data.method_32111();
		root.method_32117("head", class_5606.method_32108().method_32097(-4.0F, -8.0F, -4.0F, 8.0F, 8.0F, 8.0F), class_5603.method_32090(0.0F, 6.0F, 0.0F));
		root.method_32117("body", class_5606.method_32108().method_32097(-4.0F, 0.0F, -2.0F, 8.0F, 12.0F, 4.0F), class_5603.method_32090(0.0F, 6.0F, 0.0F));
		class_5606 leg = class_5606.method_32108().method_32097(-2.0F, 0.0F, -2.0F, 4.0F, 6.0F, 4.0F);
		root.method_32117("right_hind_leg", leg, class_5603.method_32090(-2.0F, 18.0F, 4.0F));
		root.method_32117("left_hind_leg", leg, class_5603.method_32090(2.0F, 18.0F, 4.0F));
		root.method_32117("right_front_leg", leg, class_5603.method_32090(-2.0F, 18.0F, -4.0F));
		root.method_32117("left_front_leg", leg, class_5603.method_32090(2.0F, 18.0F, -4.0F));
		return class_5607.method_32110(data, 64, 32);
	}

	@Override
	public void method_2819(class_10010 state) {
		super.method_2819(state);
		method_62075(state);
	}

	public void method_62075(class_10010 state) {
		field_3360.field_3675 = state.field_53447 * DEGREES;
		field_3360.field_3654 = state.field_53448 * DEGREES;
		float swing = state.field_53450 * 0.6662F;
		field_27407.field_3654 = class_3532.method_15362(swing) * 1.4F * state.field_53451;
		field_27408.field_3654 = class_3532.method_15362(swing + (float) Math.PI) * 1.4F * state.field_53451;
		field_27409.field_3654 = class_3532.method_15362(swing + (float) Math.PI) * 1.4F * state.field_53451;
		field_27410.field_3654 = class_3532.method_15362(swing) * 1.4F * state.field_53451;
	}
}
