// Stand-in for Minecraft's ZombieEntityRenderer: the plain zombie's renderer.
package net.minecraft;

public class class_3886 extends class_968<class_1642, class_10086, class_623> {
	public class_3886(class_5617.class_5618 context) {
		super(context, new class_623(context.method_32167(class_5602.ZOMBIE)));
	}

	@Override
	public class_10086 method_55269() {
		return new class_10086();
	}
}
