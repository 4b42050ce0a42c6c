/*
 * Client-side blood moon check whose tracking lives in static fields. isActive reads the current
 * client world and clears tracking outside the overworld. Otherwise sync counts nights by watching
 * day-to-night transitions in the time of day.
 */
package com.welralio.scarierstrongermobs.client;

import com.welralio.scarierstrongermobs.world.BloodMoonLogic;

import net.minecraft.class_310;
import net.minecraft.class_638;

public final class BloodMoonVisuals {
	private static class_638 trackedWorld;
	private static int trackedNightCount;
	private static boolean wasNight;

	private BloodMoonVisuals() {
	}

	public static boolean isActive() {
		class_310 client = class_310.method_1551();
		class_638 world = client.field_1687;
		if (!BloodMoonLogic.isOverworld(world)) {
			trackedWorld = world;
			trackedNightCount = 0;
			wasNight = false;
			return false;
		}

		sync(world);
		// Blood moon on every second started night
		return BloodMoonLogic.isNightWindow(world.method_8532()) && trackedNightCount > 0 && (trackedNightCount & 1) == 0;
	}

	private static void sync(class_638 world) {
		boolean isNight = BloodMoonLogic.isNightWindow(world.method_8532());
		// On a new world the count is seeded from the time of day and wasNight copies the current
		// state, so joining mid-night adds no extra night. For example, a seed of 3 stays inactive
		// until the next dusk raises it to 4.
		if (trackedWorld != world) {
			trackedWorld = world;
			trackedNightCount = BloodMoonLogic.estimateStartedNights(world.method_8532());
			wasNight = isNight;
			return;
		}

		if (!wasNight && isNight) {
			trackedNightCount++;
		}

		wasNight = isNight;
	}
}
