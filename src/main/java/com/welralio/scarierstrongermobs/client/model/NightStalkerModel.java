/*
 * Builds and animates a tall biped model on a 128 by 64 texture. Head, body, two arms and two legs
 * hang directly off a "main" root, and the constructor fetches them by the same names. method_2819
 * poses the parts each frame from the render state. Head and body share one pivot, and the parts
 * adjusted with += depend on the reset at the start of each pose.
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

public class NightStalkerModel extends class_583<class_10042> {
	private final class_630 head;
	private final class_630 body;
	private final class_630 rightArm;
	private final class_630 leftArm;
	private final class_630 rightLeg;
	private final class_630 leftLeg;

	public NightStalkerModel(class_630 root) {
		super(root);
		class_630 main = root.method_32086("main");
		this.head = main.method_32086("head");
		this.body = main.method_32086("body");
		this.rightArm = main.method_32086("right_arm");
		this.leftArm = main.method_32086("left_arm");
		this.rightLeg = main.method_32086("right_leg");
		this.leftLeg = main.method_32086("left_leg");
	}

	public static class_5607 getTexturedModelData() {
		class_5609 modelData = new class_5609();
		class_5610 root = modelData.method_32111();
		class_5610 main = root.method_32117(
			"main",
			class_5606.method_32108(),
			class_5603.method_32090(0.0F, 24.0F, 0.0F)
		);

		// Head and body both pivot at y -32, so head pitch and body pitch rotate around the same
		// point.
		main.method_32117(
			"head",
			class_5606.method_32108()
				.method_32101(0, 0)
				.method_32097(-4.5F, -10.0F, -4.0F, 9.0F, 10.0F, 8.0F)
				.method_32101(36, 0)
				.method_32097(-2.5F, -2.0F, -6.0F, 5.0F, 3.0F, 2.0F)
				.method_32101(52, 0)
				.method_32097(-4.7F, -14.0F, -1.5F, 2.0F, 4.0F, 2.0F)
				.method_32101(60, 0)
				.method_32097(2.7F, -14.0F, -1.5F, 2.0F, 4.0F, 2.0F),
			class_5603.method_32090(0.0F, -32.0F, 0.0F)
		);

		main.method_32117(
			"body",
			class_5606.method_32108()
				.method_32101(0, 20)
				.method_32097(-5.0F, 0.0F, -2.5F, 10.0F, 14.0F, 5.0F)
				.method_32101(40, 20)
				.method_32097(-4.0F, 2.0F, -3.5F, 8.0F, 10.0F, 1.0F)
				.method_32101(60, 20)
				.method_32097(-1.0F, 1.0F, 2.2F, 2.0F, 12.0F, 1.0F),
			class_5603.method_32090(0.0F, -32.0F, 0.0F)
		);

		// Arms pivot at x plus or minus 6.5, two units below the shared head and body pivot.
		main.method_32117(
			"right_arm",
			class_5606.method_32108()
				.method_32101(80, 0)
				.method_32097(-2.5F, -2.0F, -2.0F, 4.0F, 18.0F, 4.0F)
				.method_32101(112, 0)
				.method_32097(-1.0F, 14.0F, -4.0F, 2.0F, 5.0F, 2.0F),
			class_5603.method_32090(-6.5F, -30.0F, 0.0F)
		);

		main.method_32117(
			"left_arm",
			class_5606.method_32108()
				.method_32101(80, 26)
				.method_32097(-1.5F, -2.0F, -2.0F, 4.0F, 18.0F, 4.0F)
				.method_32101(112, 10)
				.method_32097(-1.0F, 14.0F, -4.0F, 2.0F, 5.0F, 2.0F),
			class_5603.method_32090(6.5F, -30.0F, 0.0F)
		);

		// Legs pivot at y -18 and are 18 units long, so they end at main's origin, which main
		// places at y 24.
		main.method_32117(
			"right_leg",
			class_5606.method_32108()
				.method_32101(0, 42)
				.method_32097(-2.0F, 0.0F, -2.0F, 4.0F, 18.0F, 4.0F),
			class_5603.method_32090(-2.5F, -18.0F, 0.0F)
		);

		main.method_32117(
			"left_leg",
			class_5606.method_32108()
				.method_32101(20, 42)
				.method_32097(-2.0F, 0.0F, -2.0F, 4.0F, 18.0F, 4.0F),
			class_5603.method_32090(2.5F, -18.0F, 0.0F)
		);

		return class_5607.method_32110(modelData, 128, 64);
	}

	@Override
	public void method_2819(class_10042 state) {
		// The reset is required because head yaw and head pivot y are changed with +=; without it
		// those values would build up every frame.
		this.method_63514();

		float movementAngle = state.field_53450;
		float movementScale = Math.min(state.field_53451, 1.0F);
		// Idle sway from age alone, ranging plus or minus 0.05. It drives body yaw (plus or minus
		// 0.04) and extra head yaw (plus or minus 0.0275) even when standing still.
		float idleHunch = class_3532.method_15374(state.field_53328 * 0.08F) * 0.05F;

		this.head.field_3675 = state.field_53447 * (float) (Math.PI / 180.0);
		// Head pitch follows the look pitch at 72 percent plus a constant 0.12 radian offset.
		this.head.field_3654 = state.field_53448 * (float) (Math.PI / 180.0) * 0.72F + 0.12F;
		// The body leans 0.18 radians at rest and up to 0.24 at full movement.
		this.body.field_3654 = 0.18F + movementScale * 0.06F;
		this.body.field_3675 = idleHunch * 0.8F;
		// Each arm swings opposite to the leg on its side (right arm offset by pi, right leg not).
		// The swing has amplitude 1.45 around a -0.72 baseline, so at rest both arms hold -0.72.
		this.rightArm.field_3654 = class_3532.method_15362(movementAngle * 0.6662F + (float) Math.PI) * 1.45F * movementScale - 0.72F;
		this.leftArm.field_3654 = class_3532.method_15362(movementAngle * 0.6662F) * 1.45F * movementScale - 0.72F;
		// Mirrored roll angles tilt the two arms by equal amounts in opposite directions.
		this.rightArm.field_3674 = 0.12F;
		this.leftArm.field_3674 = -0.12F;
		this.rightLeg.field_3654 = class_3532.method_15362(movementAngle * 0.6662F) * 1.18F * movementScale;
		this.leftLeg.field_3654 = class_3532.method_15362(movementAngle * 0.6662F + (float) Math.PI) * 1.18F * movementScale;
		this.head.field_3675 += idleHunch * 0.55F;
		// The head pivot bobs by up to 0.35 units around its reset y of -32.
		this.head.field_3656 += class_3532.method_15374(state.field_53328 * 0.1F) * 0.35F;
	}
}
