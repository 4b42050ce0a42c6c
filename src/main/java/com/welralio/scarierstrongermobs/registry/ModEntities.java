/*
 * Builds two mob entity types and registers them when the class is first loaded, each through the
 * private register helper. The helper makes a namespaced id from the mod id and a path, wraps it
 * in a registry key, and passes that same key both to the builder and to the registry call. The
 * public no-argument register() does nothing itself. Calling it only forces class loading, which
 * runs the static field initializers in declaration order.
 */
package com.welralio.scarierstrongermobs.registry;

import com.welralio.scarierstrongermobs.ScarierStrongerMobs;
import com.welralio.scarierstrongermobs.entity.GraveHowlerEntity;
import com.welralio.scarierstrongermobs.entity.NightStalkerEntity;

import net.fabricmc.fabric.api.object.builder.v1.entity.FabricEntityTypeBuilder;
import net.minecraft.class_1299;
import net.minecraft.class_1308;
import net.minecraft.class_1311;
import net.minecraft.class_2378;
import net.minecraft.class_2902;
import net.minecraft.class_2960;
import net.minecraft.class_4048;
import net.minecraft.class_5321;
import net.minecraft.class_7923;
import net.minecraft.class_7924;
import net.minecraft.class_9169;

public final class ModEntities {
	/**
	 * Each builder supplies the entity factory, two size values, tracking settings, default
	 * attributes and a spawn rule whose predicate is the entity's own canSpawn.
	 */
	public static final class_1299<NightStalkerEntity> NIGHT_STALKER = register(
		"night_stalker",
		FabricEntityTypeBuilder.createMob()
			.spawnGroup(class_1311.field_6302)
			.entityFactory(NightStalkerEntity::new)
			.dimensions(class_4048.method_18385(1.05F, 2.8F))
			.trackRangeBlocks(10)
			.trackedUpdateRate(3)
			.defaultAttributes(NightStalkerEntity::createNightStalkerAttributes)
			.spawnRestriction(class_9169.field_48745, class_2902.class_2903.field_13203, NightStalkerEntity::canSpawn)
	);

	public static final class_1299<GraveHowlerEntity> GRAVE_HOWLER = register(
		"grave_howler",
		FabricEntityTypeBuilder.createMob()
			.spawnGroup(class_1311.field_6302)
			.entityFactory(GraveHowlerEntity::new)
			.dimensions(class_4048.method_18385(1.22F, 1.58F))
			.trackRangeBlocks(10)
			.trackedUpdateRate(3)
			.defaultAttributes(GraveHowlerEntity::createGraveHowlerAttributes)
			.spawnRestriction(class_9169.field_48745, class_2902.class_2903.field_13203, GraveHowlerEntity::canSpawn)
	);

	private ModEntities() {
	}

	public static void register() {
	}

	private static <T extends class_1308> class_1299<T> register(String path, FabricEntityTypeBuilder.Mob<T> builder) {
		class_2960 id = class_2960.method_60655(ScarierStrongerMobs.MOD_ID, path);
		class_5321<class_1299<?>> key = class_5321.method_29179(class_7924.field_41266, id);
		return class_2378.method_39197(class_7923.field_41177, key, builder.build(key));
	}
}
