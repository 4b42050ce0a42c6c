/*
 * Common entry point for the mod. On initialization it registers entities, items and sounds, then
 * the director, and logs a ready message. MOD_ID also names the logger and the client model
 * layers.
 */
package com.welralio.scarierstrongermobs;

import com.welralio.scarierstrongermobs.registry.ModEntities;
import com.welralio.scarierstrongermobs.registry.ModItems;
import com.welralio.scarierstrongermobs.registry.ModSounds;
import com.welralio.scarierstrongermobs.world.DwellerDirector;

import net.fabricmc.api.ModInitializer;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class ScarierStrongerMobs implements ModInitializer {
	public static final String MOD_ID = "scarierstrongermobs";
	public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);

	@Override
	public void onInitialize() {
		ModEntities.register();
		ModItems.register();
		ModSounds.register();
		DwellerDirector.register();
		LOGGER.info("Scarier and Stronger Mobs is ready.");
	}
}
