/*
 * Checks that the night count is kept in a world's saved data and read back when a world is built
 * from it, instead of being worked out from the clock.
 */
package com.welralio.scarierstrongermobs.world;

import static com.welralio.scarierstrongermobs.TestWorlds.run;
import static com.welralio.scarierstrongermobs.TestWorlds.world;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Map;

import net.minecraft.class_1937;
import net.minecraft.class_3218;

import org.junit.jupiter.api.Test;

class BloodMoonStateTest {
	@Test
	void nightCountComesBackWithTheWorld() {
		class_3218 world = world(37500L);
		run(world, 37501L);
		Map<String, Object> saved = world.save();
		// The clock alone would count no night at time 100; the saved count says 2.
		saved.put("time", 100L);
		class_3218 loaded = new class_3218(class_1937.field_25179, saved);
		assertEquals(2, BloodMoonLogic.getNightCount(loaded));
		assertTrue(BloodMoonLogic.isBloodMoonNight(loaded));
		// A new world at the same time 100 counts 0, so the 2 above comes from the saved data.
		assertEquals(0, BloodMoonLogic.getNightCount(world(100L)));
	}
}
