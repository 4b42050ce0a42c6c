// Stand-in for Minecraft's MinecraftClient: the client world, the texture manager, the sky renderer
// and one renderer per entity type, made on first use.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

import net.fabricmc.fabric.api.client.rendering.v1.EntityRendererRegistry;

public final class class_310 {
	private static final class_310 INSTANCE = new class_310();

	public class_638 field_1687;
	private final class_1060 textureManager = new class_1060();
	private final class_9975 skyRendering = new class_9975(textureManager);
	private final Map<class_1299<?>, class_897<?, ?>> renderers = new HashMap<>();

	private class_310() {
	}

	public static class_310 method_1551() {
		return INSTANCE;
	}

	public class_1060 method_1531() {
		return textureManager;
	}

	class_9975 skyRendering() {
		return skyRendering;
	}

	/** The type's renderer, made by the factory registered for it. */
	class_897<?, ?> renderer(class_1299<?> type) {
		return renderers.computeIfAbsent(type, t -> EntityRendererRegistry.factory(t).method_32166(new class_5617.class_5618()));
	}
}
