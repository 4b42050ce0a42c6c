// Stand-in for Minecraft's EntityModelLayers: the game's layers for the mobs the frame draws.
package net.minecraft;

public final class class_5602 {
	public static final class_5601 CREEPER = main("creeper");
	public static final class_5601 SKELETON = main("skeleton");
	public static final class_5601 SPIDER = main("spider");
	public static final class_5601 ZOMBIE = main("zombie");

	private class_5602() {
	}

	private static class_5601 main(String path) {
		return new class_5601(class_2960.method_60655("minecraft", path), "main");
	}
}
