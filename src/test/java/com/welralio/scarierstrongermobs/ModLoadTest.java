/*
 * Launches the mod through the loader the way the game does, then checks what registration left
 * behind. That covers both entrypoints in order, the mixins applied to thirteen target classes,
 * and registry entries for two mobs and two sounds. It also checks the mobs' attribute values,
 * their sizes, and their spawn rules in an example world at time 6000. Each test calls Knot.launch
 * itself before it inspects anything.
 */
package com.welralio.scarierstrongermobs;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.junit.jupiter.api.Assertions.assertSame;

import com.welralio.scarierstrongermobs.registry.ModEntities;
import com.welralio.scarierstrongermobs.registry.ModSounds;

import java.util.List;
import java.util.stream.Stream;

import net.fabricmc.loader.standin.Knot;
import net.minecraft.class_1317;
import net.minecraft.class_1588;
import net.minecraft.class_1642;
import net.minecraft.class_2338;
import net.minecraft.class_2960;
import net.minecraft.class_3218;
import net.minecraft.class_3730;
import net.minecraft.class_3886;
import net.minecraft.class_3968;
import net.minecraft.class_4048;
import net.minecraft.class_5132;
import net.minecraft.class_5134;
import net.minecraft.class_562;
import net.minecraft.class_606;
import net.minecraft.class_611;
import net.minecraft.class_7923;
import net.minecraft.class_887;
import net.minecraft.class_922;
import net.minecraft.class_946;
import net.minecraft.class_949;
import net.minecraft.class_968;
import net.minecraft.class_9975;

import org.junit.jupiter.api.Test;


class ModLoadTest {
	@Test
	void loadsAsTheGameLoadsIt() {
		Knot.launch();
		// List equality compares order, so the server entrypoint must be called before the client
		// one.
		assertEquals(List.of(ScarierStrongerMobs.class.getName(), ScarierStrongerMobsClient.class.getName()), Knot.calledEntrypoints());

		// distinct() counts each mixin once, even if it is reported under several targets, so 12
		// is a count of mixins, not of target classes.
		long applied = Stream.of(class_1588.class, class_1642.class, class_562.class, class_887.class, class_922.class, class_606.class,
				class_946.class, class_9975.class, class_611.class, class_949.class, class_968.class, class_3968.class, class_3886.class)
			.flatMap(target -> Knot.appliedMixins(target.getName()).stream())
			.distinct()
			.count();
		// Any mixin added, dropped or retargeted to a class outside these thirteen changes this
		// number.
		assertEquals(12, applied);

		// assertSame requires the registry to hand back the exact objects held in ModEntities and
		// ModSounds under the mod's namespace, not just equal copies.
		assertSame(ModEntities.NIGHT_STALKER, class_7923.field_41177.method_10223(id("night_stalker")));
		assertSame(ModEntities.GRAVE_HOWLER, class_7923.field_41177.method_10223(id("grave_howler")));
		assertSame(ModSounds.NIGHT_STALKER_SCREAM, class_7923.field_41172.method_10223(id("night_stalker_scream")));
		assertSame(ModSounds.GRAVE_HOWLER_BARK, class_7923.field_41172.method_10223(id("grave_howler_bark")));
	}

	@Test
	void registersTypesWithAttributesSizesAndSpawnRule() {
		Knot.launch();
		class_5132 stalker = ModEntities.NIGHT_STALKER.method_5888();
		// values reads six attributes in a fixed order, so each list matches by position; the two
		// mobs differ in every position except the fifth, 4.0.
		assertEquals(List.of(38.0, 0.31, 7.0, 40.0, 4.0, 0.35), values(stalker));
		assertEquals(List.of(34.0, 0.37, 6.5, 38.0, 4.0, 0.15), values(ModEntities.GRAVE_HOWLER.method_5888()));
		// Sizes are compared as values, so both numbers must match exactly for each mob.
		assertEquals(class_4048.method_18385(1.05F, 2.8F), ModEntities.NIGHT_STALKER.method_18386());
		assertEquals(class_4048.method_18385(1.22F, 1.58F), ModEntities.GRAVE_HOWLER.method_18386());

		class_3218 world = standin.Example.world(6000L);
		class_2338 cave = new class_2338(0, standin.Example.CAVE_Y, 0);
		class_2338 open = new class_2338(0, standin.Example.GROUND_Y, 0);
		// The random argument is null, so neither spawn rule may use it on these paths. The
		// stalker's rule accepts a cave block, and the howler's refuses open ground at 6000.
		assertTrue(class_1317.method_20638(ModEntities.NIGHT_STALKER, world, class_3730.field_16459, cave, null));
		assertFalse(class_1317.method_20638(ModEntities.GRAVE_HOWLER, world, class_3730.field_16459, open, null));
	}

	private static List<Double> values(class_5132 attributes) {
		return Stream.of(class_5134.field_23716, class_5134.field_23719, class_5134.field_23721, class_5134.field_23717,
				class_5134.field_23724, class_5134.field_23718).map(attributes::method_26864).toList();
	}

	/**
	 * Builds an identifier in the mod's namespace from a registry path.
	 */
	private static class_2960 id(String path) {
		return class_2960.method_60655(ScarierStrongerMobs.MOD_ID, path);
	}
}
