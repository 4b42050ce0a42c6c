// Stand-in for Fabric API's EntityModelLayerRegistry: the model data of each layer, the game's own
// for the mobs the frame draws among them.
package net.fabricmc.fabric.api.client.rendering.v1;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.class_562;
import net.minecraft.class_5601;
import net.minecraft.class_5602;
import net.minecraft.class_5607;
import net.minecraft.class_606;
import net.minecraft.class_611;
import net.minecraft.class_623;

public final class EntityModelLayerRegistry {
	private static final Map<class_5601, TexturedModelDataProvider> PROVIDERS = new HashMap<>();

	static {
		registerModelLayer(class_5602.CREEPER, class_562::getTexturedModelData);
		registerModelLayer(class_5602.SKELETON, class_606::getTexturedModelData);
		registerModelLayer(class_5602.SPIDER, class_611::getTexturedModelData);
		registerModelLayer(class_5602.ZOMBIE, class_623::getTexturedModelData);
	}

	private EntityModelLayerRegistry() {
	}

	public static void registerModelLayer(class_5601 layer, TexturedModelDataProvider provider) {
		PROVIDERS.put(layer, provider);
	}

	/** The layer's model data; a layer never registered is an error, as in the game. */
	public static class_5607 modelData(class_5601 layer) {
		TexturedModelDataProvider provider = PROVIDERS.get(layer);
		if (provider == null) {
			throw new IllegalArgumentException("No model for layer " + layer);
		}
		return provider.createModelData();
	}

	@FunctionalInterface
	public interface TexturedModelDataProvider {
		class_5607 createModelData();
	}
}
