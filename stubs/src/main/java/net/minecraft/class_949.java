// Stand-in for Minecraft's SpiderEntityRenderer.
package net.minecraft;

public class class_949 extends class_927<class_1628, class_10042, class_611> {
	private static final class_2960 TEXTURE = class_2960.method_60655("minecraft", "textures/entity/spider/spider.png");

	public class_949(class_5617.class_5618 context) {
		// Adds no glowing eyes layer, unlike the game's.
		super(context, new class_611(context.method_32167(class_5602.SPIDER)), 0.8F);
	}

	@Override
	public class_10042 method_55269() {
		return new class_10042();
	}

	@Override
	public class_2960 method_3885(class_10042 state) {
		return TEXTURE;
	}
}
