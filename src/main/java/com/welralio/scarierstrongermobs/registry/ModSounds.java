/*
 * Registers two sound events under mod-namespaced ids when the class loads; the empty public
 * register() lets a caller trigger that loading.
 */
package com.welralio.scarierstrongermobs.registry;

import com.welralio.scarierstrongermobs.ScarierStrongerMobs;

import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_3414;
import net.minecraft.class_7923;

public final class ModSounds {
	public static final class_3414 NIGHT_STALKER_SCREAM = register("night_stalker_scream");
	public static final class_3414 GRAVE_HOWLER_BARK = register("grave_howler_bark");

	private ModSounds() {
	}

	public static void register() {
	}

	/**
	 * The same id serves as the registry name and as the argument that builds the sound event.
	 */
	private static class_3414 register(String path) {
		class_2960 id = class_2960.method_60655(ScarierStrongerMobs.MOD_ID, path);
		return class_2378.method_10230(class_7923.field_41172, id, class_3414.method_47908(id));
	}
}
