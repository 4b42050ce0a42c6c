/*
 * Persists a per-world night counter, so blood moons follow nights actually observed rather than
 * only the clock. get fetches or creates the instance through TYPE, which pairs the no-argument
 * constructor with a codec over three fields that default to 0, false and false when missing.
 * update must be called with the current time to advance the counter. Its first call seeds the
 * count from the clock estimate.
 */
package com.welralio.scarierstrongermobs.world;

import com.mojang.serialization.Codec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import net.minecraft.class_10741;
import net.minecraft.class_18;
import net.minecraft.class_3218;
import net.minecraft.class_4284;

public final class BloodMoonState extends class_18 {
	private static final Codec<BloodMoonState> CODEC = RecordCodecBuilder.create(instance -> instance.group(
		Codec.INT.optionalFieldOf("night_count", 0).forGetter(BloodMoonState::getNightCount),
		Codec.BOOL.optionalFieldOf("was_night", false).forGetter(BloodMoonState::wasNight),
		Codec.BOOL.optionalFieldOf("initialized", false).forGetter(BloodMoonState::isInitialized)
	).apply(instance, BloodMoonState::new));

	private static final class_10741<BloodMoonState> TYPE = new class_10741<>(
		"scarierstrongermobs_blood_moon_state",
		BloodMoonState::new,
		CODEC,
		class_4284.field_19212
	);

	private int nightCount;
	private boolean wasNight;
	private boolean initialized;

	public BloodMoonState() {
		this(0, false, false);
	}

	private BloodMoonState(int nightCount, boolean wasNight, boolean initialized) {
		// Negative stored counts are clamped to zero.
		this.nightCount = Math.max(0, nightCount);
		this.wasNight = wasNight;
		this.initialized = initialized;
	}

	public static BloodMoonState get(class_3218 world) {
		return world.method_17983().method_17924(TYPE);
	}

	public void update(long timeOfDay) {
		boolean isNight = BloodMoonLogic.isNightWindow(timeOfDay);

		if (!initialized) {
			nightCount = BloodMoonLogic.estimateStartedNights(timeOfDay);
			wasNight = isNight;
			initialized = true;
			method_80();
			return;
		}

		// A night is added only on the edge from day to night, so repeated calls within one night
		// add nothing.
		if (!wasNight && isNight) {
			nightCount++;
			method_80();
		}

		if (wasNight != isNight) {
			wasNight = isNight;
			method_80();
		}
	}

	public boolean isBloodMoonTonight() {
		return nightCount > 0 && (nightCount & 1) == 0;
	}

	public int getNightCount() {
		return nightCount;
	}

	private boolean wasNight() {
		return wasNight;
	}

	private boolean isInitialized() {
		return initialized;
	}
}
