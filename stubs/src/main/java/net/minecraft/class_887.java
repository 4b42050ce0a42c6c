// Stand-in for Minecraft's CreeperEntityRenderer.
package net.minecraft;

public class class_887 extends class_927<class_1548, class_10010, class_562> {
	private static final class_2960 TEXTURE = class_2960.method_60655("minecraft", "textures/entity/creeper/creeper.png");

	public class_887(class_5617.class_5618 context) {
		super(context, new class_562(context.method_32167(class_5602.CREEPER)), 0.5F);
	}

	@Override
	public class_10010 method_55269() {
		return new class_10010();
	}

	@Override
	public class_2960 method_3885(class_10010 state) {
		return method_3899(state);
	}

	public class_2960 method_3899(class_10010 state) {
		return TEXTURE;
	}

	@Override
	protected void method_4042(class_10010 state, class_4587 matrices) {
		super.method_4042(state, matrices);
		// Scales nothing here, whereas the game's creeper swells as its fuse burns.
		method_3900(state, matrices);
	}

	/** The creeper's own scale: one not about to explode keeps its size. */
	protected void method_3900(class_10010 state, class_4587 matrices) {
	}
}
