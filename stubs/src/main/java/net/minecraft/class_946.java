// Stand-in for Minecraft's SkeletonEntityRenderer.
package net.minecraft;

public class class_946 extends class_9989<class_1613> {
	private static final class_2960 TEXTURE = class_2960.method_60655("minecraft", "textures/entity/skeleton/skeleton.png");

	public class_946(class_5617.class_5618 context) {
		// Passes no armor layers, unlike the game's skeleton renderer.
		super(context, class_5602.SKELETON);
	}

	@Override
	public class_10066 method_55269() {
		return new class_10066();
	}

	@Override
	public class_2960 method_3885(class_10066 state) {
		return method_62529(state);
	}

	public class_2960 method_62529(class_10066 state) {
		return TEXTURE;
	}
}
