/*
 * Decides whether the Overworld is in a blood moon. Every second started night (2, 4, 6, ...)
 * counts, but only during the night window of each 24000-tick day. Server worlds take the night
 * count from the persisted BloodMoonState, which is advanced on each query. Other worlds estimate
 * the count from the time of day alone.
 */
package com.welralio.scarierstrongermobs.world;

import net.minecraft.class_1937;
import net.minecraft.class_3218;

public final class BloodMoonLogic {
	private static final long DAY_LENGTH = 24000L;
	private static final long NIGHT_START = 13000L;
	private static final long NIGHT_END = 23000L;

	private BloodMoonLogic() {
	}

	public static boolean isOverworld(class_1937 world) {
		return world != null && class_1937.field_25179.equals(world.method_27983());
	}

	/**
	 * Counts completed days, plus one if the current day has reached tick 13000, and clamps the
	 * result at zero; for example, 37000 gives day 1 at time 13000, so 2 nights.
	 */
	public static int estimateStartedNights(long timeOfDay) {
		long day = Math.floorDiv(timeOfDay, DAY_LENGTH);
		long timeInDay = Math.floorMod(timeOfDay, DAY_LENGTH);
		long nights = day + (timeInDay >= NIGHT_START ? 1L : 0L);
		return (int) Math.max(0L, nights);
	}

	public static boolean isBloodMoon(class_1937 world) {
		return isOverworld(world)
			&& isNightWindow(world.method_8532())
			&& isBloodMoonNight(world);
	}

	public static int getNightCount(class_1937 world) {
		if (!isOverworld(world)) {
			return 0;
		}

		if (world instanceof class_3218 serverWorld) {
			BloodMoonState state = BloodMoonState.get(serverWorld);
			state.update(serverWorld.method_8532());
			return state.getNightCount();
		}

		return estimateStartedNights(world.method_8532());
	}

	public static boolean isBloodMoonNight(class_1937 world) {
		if (!isOverworld(world)) {
			return false;
		}

		if (world instanceof class_3218 serverWorld) {
			return getNightCount(serverWorld) > 0 && (getNightCount(serverWorld) & 1) == 0;
		}

		return isBloodMoonNight(world.method_8532());
	}

	public static boolean isBloodMoonNight(long timeOfDay) {
		int nightCount = estimateStartedNights(timeOfDay);
		return nightCount > 0 && (nightCount & 1) == 0;
	}

	public static boolean isNightWindow(long timeOfDay) {
		long timeInDay = Math.floorMod(timeOfDay, DAY_LENGTH);
		return timeInDay >= NIGHT_START && timeInDay <= NIGHT_END;
	}

	public static boolean isBloodMoonSpawnWindow(class_1937 world) {
		if (!isBloodMoon(world)) {
			return false;
		}

		long timeInDay = Math.floorMod(world.method_8532(), DAY_LENGTH);
		// Spawning is narrower than the blood moon itself, covering ticks 13500 to 22000 of the
		// day with both ends included.
		return timeInDay >= NIGHT_START + 500L && timeInDay <= 22000L;
	}
}
