// Stand-in for Minecraft's ZombieEntityModel: the plain zombie's model.
package net.minecraft;

public class class_623 extends class_3968<class_10086> {
	public class_623(class_630 root) {
		super(root);
	}

	public static class_5607 getTexturedModelData() {
		return class_5607.method_32110(class_572.modelData(), 64, 64);
	}
}
