/*
 * Lists approach patterns, each with a distance range and a yaw offset plus spread relative to a
 * player's facing. fromName parses a stored name back into a pattern and returns the fallback for
 * null, empty or unknown names.
 */
package com.welralio.scarierstrongermobs.world;

import net.minecraft.class_5819;

public enum DwellerApproach {
	SHADOW_STALK(24, 38, 180.0F, 52.0F),
	SIDE_FLANK(18, 30, 90.0F, 38.0F),
	PRESSURE_RUSH(14, 22, 0.0F, 24.0F),
	DISTANT_HOWL(24, 36, 180.0F, 42.0F),
	WIDE_FLANK(20, 30, -90.0F, 34.0F),
	FRONT_PRESSURE(16, 24, 0.0F, 20.0F);

	private final int minDistance;
	private final int maxDistance;
	private final float yawOffset;
	private final float yawVariance;

	DwellerApproach(int minDistance, int maxDistance, float yawOffset, float yawVariance) {
		this.minDistance = minDistance;
		this.maxDistance = maxDistance;
		this.yawOffset = yawOffset;
		this.yawVariance = yawVariance;
	}

	public int minDistance() {
		return minDistance;
	}

	public int maxDistance() {
		return maxDistance;
	}

	public float sampleYaw(float playerYaw, class_5819 random) {
		// The spread is centered on the offset: a random value is scaled by yawVariance, then half
		// of yawVariance is subtracted. If that value lies between 0 and 1, SIDE_FLANK gives
		// offsets from 71 to 109 degrees.
		float variance = yawVariance <= 0.0F ? 0.0F : random.method_43057() * yawVariance - yawVariance * 0.5F;
		return playerYaw + yawOffset + variance;
	}

	public static DwellerApproach fromName(String name, DwellerApproach fallback) {
		if (name == null || name.isEmpty()) {
			return fallback;
		}

		try {
			return DwellerApproach.valueOf(name);
		} catch (IllegalArgumentException ignored) {
			return fallback;
		}
	}
}
