/*
 * Model layer identifiers for the two mobs, each under the mod namespace with layer name "main".
 * The client initializer registers geometry and renderers against them.
 */
package com.welralio.scarierstrongermobs.client.model;

import com.welralio.scarierstrongermobs.ScarierStrongerMobs;

import net.minecraft.class_2960;
import net.minecraft.class_5601;

public final class ModModelLayers {
	public static final class_5601 NIGHT_STALKER = new class_5601(
		class_2960.method_60655(ScarierStrongerMobs.MOD_ID, "night_stalker"),
		"main"
	);

	public static final class_5601 GRAVE_HOWLER = new class_5601(
		class_2960.method_60655(ScarierStrongerMobs.MOD_ID, "grave_howler"),
		"main"
	);

	private ModModelLayers() {
	}
}
