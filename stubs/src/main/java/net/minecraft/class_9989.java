// Stand-in for Minecraft's AbstractSkeletonEntityRenderer.
package net.minecraft;

public abstract class class_9989<T extends class_1588> extends class_927<T, class_10066, class_606> {
	protected class_9989(class_5617.class_5618 context, class_5601 layer) {
		super(context, new class_606(context.method_32167(layer)), 0.5F);
	}
}
