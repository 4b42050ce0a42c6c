/*
 * Checks the tick arithmetic: nights begin at tick 13000 of each 24000-tick day and are counted
 * from there, the night window runs from 13000 to 23000 inclusive, and every second night, from
 * night 2, stays a blood moon until the next night begins.
 */
package com.welralio.scarierstrongermobs.world;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

class BloodMoonLogicTest {
	@Test
	void countsNightsFromTheirFirstTick() {
		assertEquals(0, BloodMoonLogic.estimateStartedNights(12999L));
		assertEquals(1, BloodMoonLogic.estimateStartedNights(13000L));
		assertEquals(1, BloodMoonLogic.estimateStartedNights(36999L));
		assertEquals(2, BloodMoonLogic.estimateStartedNights(37000L));
		// A negative clock counts no nights rather than a negative number.
		assertEquals(0, BloodMoonLogic.estimateStartedNights(-30000L));
	}

	@Test
	void nightWindowHoldsBothEnds() {
		assertFalse(BloodMoonLogic.isNightWindow(12999L));
		assertTrue(BloodMoonLogic.isNightWindow(13000L));
		assertTrue(BloodMoonLogic.isNightWindow(23000L));
		assertFalse(BloodMoonLogic.isNightWindow(23001L));
		// At 138000 the time within the day is 18000, so later days use the same window.
		assertTrue(BloodMoonLogic.isNightWindow(24000L * 5 + 18000L));
	}

	@Test
	void everySecondNightIsABloodMoon() {
		assertFalse(BloodMoonLogic.isBloodMoonNight(0L));
		assertFalse(BloodMoonLogic.isBloodMoonNight(13000L));
		assertTrue(BloodMoonLogic.isBloodMoonNight(37000L));
		// The morning after night 2 still counts 2 until night 3 starts.
		assertTrue(BloodMoonLogic.isBloodMoonNight(60999L));
		assertFalse(BloodMoonLogic.isBloodMoonNight(61000L));
	}
}
