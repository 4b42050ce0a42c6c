// Stand-in for Minecraft's BipedEntityModel: head, body, arms and legs, the limbs swinging as it
// walks.
package net.minecraft;

public class class_572<S extends class_10042> extends class_583<S> {
	public final class_630 field_3398;
	public final class_630 field_3391;
	public final class_630 field_3401;
	public final class_630 field_27433;
	public final class_630 field_3392;
	public final class_630 field_3397;

	public class_572(class_630 root) {
		super(root);
		this.field_3398 = root.method_32086("head");
		this.field_3391 = root.method_32086("body");
		this.field_3401 = root.method_32086("right_arm");
		this.field_27433 = root.method_32086("left_arm");
		this.field_3392 = root.method_32086("right_leg");
		this.field_3397 = root.method_32086("left_leg");
	}

	/** The biped's parts, as the game names them. */
	static class_5609 modelData() {
		// No hat part, unlike the game's biped data, which also takes a dilation and a pivot
		// offset.
		class_5609 data = new class_5609();
		class_5610 root = data.method_32111();
		root.method_32117("head", class_5606.method_32108().method_32097(-4.0F, -8.0F, -4.0F, 8.0F, 8.0F, 8.0F), class_5603.method_32090(0.0F, 0.0F, 0.0F));
		root.method_32117("body", class_5606.method_32108().method_32097(-4.0F, 0.0F, -2.0F, 8.0F, 12.0F, 4.0F), class_5603.method_32090(0.0F, 0.0F, 0.0F));
		root.method_32117("right_arm", class_5606.method_32108().method_32097(-3.0F, -2.0F, -2.0F, 4.0F, 12.0F, 4.0F), class_5603.method_32090(-5.0F, 2.0F, 0.0F));
		root.method_32117("left_arm", class_5606.method_32108().method_32097(-1.0F, -2.0F, -2.0F, 4.0F, 12.0F, 4.0F), class_5603.method_32090(5.0F, 2.0F, 0.0F));
		root.method_32117("right_leg", class_5606.method_32108().method_32097(-2.0F, 0.0F, -2.0F, 4.0F, 12.0F, 4.0F), class_5603.method_32090(-1.9F, 12.0F, 0.0F));
		root.method_32117("left_leg", class_5606.method_32108().method_32097(-2.0F, 0.0F, -2.0F, 4.0F, 12.0F, 4.0F), class_5603.method_32090(1.9F, 12.0F, 0.0F));
		return data;
	}

	@Override
	public void method_2819(S state) {
		super.method_2819(state);
		// Poses only head and limb swing; the game's biped also poses arms by held item, sneaking,
		// riding and swimming.
		field_3398.field_3675 = state.field_53447 * DEGREES;
		field_3398.field_3654 = state.field_53448 * DEGREES;
		float swing = state.field_53450 * 0.6662F;
		field_3401.field_3654 = class_3532.method_15362(swing + (float) Math.PI) * state.field_53451;
		field_27433.field_3654 = class_3532.method_15362(swing) * state.field_53451;
		field_3392.field_3654 = class_3532.method_15362(swing) * 1.4F * state.field_53451;
		field_3397.field_3654 = class_3532.method_15362(swing + (float) Math.PI) * 1.4F * state.field_53451;
	}
}
