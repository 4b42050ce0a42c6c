// Stand-in for Minecraft's EntityRendererFactory: makes an entity type's renderer, with a context
// that bakes model layers.
package net.minecraft;

import net.fabricmc.fabric.api.client.rendering.v1.EntityModelLayerRegistry;

@FunctionalInterface
public interface class_5617<T extends class_1297> {
	class_897<T, ?> method_32166(class_5618 context);

	class class_5618 {
		/** Bakes the layer's model data, as registered in EntityModelLayerRegistry. */
		public class_630 method_32167(class_5601 layer) {
			return EntityModelLayerRegistry.modelData(layer).method_32109();
		}
	}
}
