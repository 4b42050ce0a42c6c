package com.welralio.scarierstrongermobs;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;

import com.welralio.scarierstrongermobs.registry.ModEntities;
import com.welralio.scarierstrongermobs.registry.ModSounds;

import java.util.List;
import java.util.stream.Stream;

import net.fabricmc.loader.standin.Knot;
import net.minecraft.class_1588;
import net.minecraft.class_1642;
import net.minecraft.class_2960;
import net.minecraft.class_3886;
import net.minecraft.class_3968;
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
		assertEquals(List.of(ScarierStrongerMobs.class.getName(), ScarierStrongerMobsClient.class.getName()), Knot.calledEntrypoints());

		long applied = Stream.of(class_1588.class, class_1642.class, class_562.class, class_887.class, class_922.class, class_606.class,
				class_946.class, class_9975.class, class_611.class, class_949.class, class_968.class, class_3968.class, class_3886.class)
			.flatMap(target -> Knot.appliedMixins(target.getName()).stream())
			.distinct()
			.count();
		assertEquals(12, applied);

		assertSame(ModEntities.NIGHT_STALKER, class_7923.field_41177.method_10223(id("night_stalker")));
		assertSame(ModEntities.GRAVE_HOWLER, class_7923.field_41177.method_10223(id("grave_howler")));
		assertSame(ModSounds.NIGHT_STALKER_SCREAM, class_7923.field_41172.method_10223(id("night_stalker_scream")));
		assertSame(ModSounds.GRAVE_HOWLER_BARK, class_7923.field_41172.method_10223(id("grave_howler_bark")));
	}

	private static class_2960 id(String path) {
		return class_2960.method_60655(ScarierStrongerMobs.MOD_ID, path);
	}
}
