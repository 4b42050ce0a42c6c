/*
 * Client entry point that ties both custom mobs to their visuals. Each model layer from
 * ModModelLayers is registered with the static method that builds its geometry. Each entity type
 * from ModEntities gets a renderer constructor. These four calls are the only link between the
 * shared registry and the model and renderer classes.
 */
package com.welralio.scarierstrongermobs;

import com.welralio.scarierstrongermobs.client.model.GraveHowlerModel;
import com.welralio.scarierstrongermobs.client.model.ModModelLayers;
import com.welralio.scarierstrongermobs.client.model.NightStalkerModel;
import com.welralio.scarierstrongermobs.client.render.GraveHowlerRenderer;
import com.welralio.scarierstrongermobs.client.render.NightStalkerRenderer;
import com.welralio.scarierstrongermobs.registry.ModEntities;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.rendering.v1.EntityModelLayerRegistry;
import net.fabricmc.fabric.api.client.rendering.v1.EntityRendererRegistry;

public class ScarierStrongerMobsClient implements ClientModInitializer {
	@Override
	public void onInitializeClient() {
		EntityModelLayerRegistry.registerModelLayer(ModModelLayers.NIGHT_STALKER, NightStalkerModel::getTexturedModelData);
		EntityModelLayerRegistry.registerModelLayer(ModModelLayers.GRAVE_HOWLER, GraveHowlerModel::getTexturedModelData);
		EntityRendererRegistry.register(ModEntities.NIGHT_STALKER, NightStalkerRenderer::new);
		EntityRendererRegistry.register(ModEntities.GRAVE_HOWLER, GraveHowlerRenderer::new);
	}
}
