/*
 * Builds and animates a four-legged model on a 128 by 64 texture. getTexturedModelData defines a
 * root "main" part holding the body, with head, tail and four legs nested under the body. The
 * constructor looks up those same names, and method_2819 poses the parts each frame from the
 * render state. Because every other part is a child of the body, any body tilt carries them along.
 */
package com.welralio.scarierstrongermobs.client.model;

import net.minecraft.class_10042;
import net.minecraft.class_3532;
import net.minecraft.class_5603;
import net.minecraft.class_5606;
import net.minecraft.class_5607;
import net.minecraft.class_5609;
import net.minecraft.class_5610;
import net.minecraft.class_583;
import net.minecraft.class_630;

public class GraveHowlerModel extends class_583<class_10042> {
	private final class_630 head;
	private final class_630 body;
	private final class_630 rightHindLeg;
	private final class_630 leftHindLeg;
	private final class_630 rightFrontLeg;
	private final class_630 leftFrontLeg;
	private final class_630 tail;

	public GraveHowlerModel(class_630 root) {
		super(root);
		// Lookups follow the tree built below, so head, legs and tail are read from body, not
		// main; renaming or moving a part means changing both places.
		class_630 main = root.method_32086("main");
		this.body = main.method_32086("body");
		this.head = this.body.method_32086("head");
		this.rightHindLeg = this.body.method_32086("right_hind_leg");
		this.leftHindLeg = this.body.method_32086("left_hind_leg");
		this.rightFrontLeg = this.body.method_32086("right_front_leg");
		this.leftFrontLeg = this.body.method_32086("left_front_leg");
		this.tail = this.body.method_32086("tail");
	}

	public static class_5607 getTexturedModelData() {
		class_5609 modelData = new class_5609();
		class_5610 root = modelData.method_32111();
		class_5610 main = root.method_32117(
			"main",
			class_5606.method_32108(),
			class_5603.method_32090(0.0F, 24.0F, 0.0F)
		);

		// The body carries three boxes and a fixed 0.08 radian pitch, which method_2819 restores
		// and then sways around.
		class_5610 body = main.method_32117(
			"body",
			class_5606.method_32108()
				.method_32101(0, 18)
				.method_32097(-5.0F, -6.0F, -8.0F, 10.0F, 10.0F, 16.0F)
				.method_32101(54, 18)
				.method_32097(-6.0F, -7.0F, -10.0F, 12.0F, 8.0F, 7.0F)
				.method_32101(0, 46)
				.method_32097(-4.0F, -4.0F, 6.0F, 8.0F, 5.0F, 5.0F),
			class_5603.method_32091(0.0F, -14.0F, 2.0F, 0.08F, 0.0F, 0.0F)
		);

		body.method_32117(
			"head",
			class_5606.method_32108()
				.method_32101(0, 0)
				.method_32097(-4.0F, -5.0F, -8.0F, 8.0F, 8.0F, 8.0F)
				.method_32101(34, 0)
				.method_32097(-2.0F, -2.0F, -11.0F, 4.0F, 3.0F, 3.0F)
				.method_32101(50, 0)
				.method_32097(-4.5F, -8.0F, -4.0F, 2.0F, 3.0F, 1.0F)
				.method_32101(56, 0)
				.method_32097(2.5F, -8.0F, -4.0F, 2.0F, 3.0F, 1.0F),
			class_5603.method_32090(0.0F, -1.0F, -8.0F)
		);

		body.method_32117(
			"tail",
			class_5606.method_32108()
				.method_32101(32, 8)
				.method_32097(-1.0F, 0.0F, 0.0F, 2.0F, 10.0F, 2.0F),
			class_5603.method_32091(0.0F, -4.0F, 8.0F, 0.85F, 0.0F, 0.0F)
		);

		body.method_32117(
			"right_hind_leg",
			class_5606.method_32108()
				.method_32101(80, 24)
				.method_32097(-2.0F, 0.0F, -2.0F, 4.0F, 12.0F, 4.0F),
			class_5603.method_32090(-3.5F, 4.0F, 5.5F)
		);

		body.method_32117(
			"left_hind_leg",
			class_5606.method_32108()
				.method_32101(96, 24)
				.method_32097(-2.0F, 0.0F, -2.0F, 4.0F, 12.0F, 4.0F),
			class_5603.method_32090(3.5F, 4.0F, 5.5F)
		);

		body.method_32117(
			"right_front_leg",
			class_5606.method_32108()
				.method_32101(80, 0)
				.method_32097(-2.0F, 0.0F, -2.0F, 4.0F, 12.0F, 4.0F),
			class_5603.method_32090(-3.5F, 4.0F, -5.5F)
		);

		body.method_32117(
			"left_front_leg",
			class_5606.method_32108()
				.method_32101(96, 0)
				.method_32097(-2.0F, 0.0F, -2.0F, 4.0F, 12.0F, 4.0F),
			class_5603.method_32090(3.5F, 4.0F, -5.5F)
		);

		return class_5607.method_32110(modelData, 128, 64);
	}

	@Override
	public void method_2819(class_10042 state) {
		// Returns every part to its built pose so each frame starts from the same base.
		this.method_63514();

		float movementAngle = state.field_53450;
		// Caps the limb amplitude at 1, so fast movement cannot push legs or tail past their
		// full-stride angles.
		float movementScale = Math.min(state.field_53451, 1.0F);

		// Head yaw arrives in degrees and is converted to radians; for example, 90 becomes about
		// 1.571.
		this.head.field_3675 = state.field_53447 * (float) (Math.PI / 180.0);
		// The head hangs from the body, so subtracting body pitch keeps its tilt relative to the
		// world. Body pitch here is still the reset value 0.08, because it is reassigned only at
		// the end.
		this.head.field_3654 = state.field_53448 * (float) (Math.PI / 180.0) * 0.7F - this.body.field_3654;
		// The tail wags with age: at rest it swings 0.24 radians either side of zero, and full
		// movement shifts the centre by 0.18.
		this.tail.field_3675 = class_3532.method_15374(state.field_53328 * 0.22F) * 0.24F + movementScale * 0.18F;
		this.tail.field_3654 = 0.85F + movementScale * 0.08F;

		// Diagonal legs share a phase (right hind with left front) while the other pair is offset
		// by pi; at full movement each swings up to 1.1 radians.
		this.rightHindLeg.field_3654 = class_3532.method_15362(movementAngle * 0.82F) * 1.1F * movementScale;
		this.leftHindLeg.field_3654 = class_3532.method_15362(movementAngle * 0.82F + (float) Math.PI) * 1.1F * movementScale;
		this.rightFrontLeg.field_3654 = class_3532.method_15362(movementAngle * 0.82F + (float) Math.PI) * 1.1F * movementScale;
		this.leftFrontLeg.field_3654 = class_3532.method_15362(movementAngle * 0.82F) * 1.1F * movementScale;
		// Slow sway driven by age alone keeps body pitch between 0.05 and 0.11 radians.
		this.body.field_3654 = 0.08F + class_3532.method_15374(state.field_53328 * 0.08F) * 0.03F;
	}
}
