/*
 * Checks that vanilla zombies follow blood-moon rules. A zombie is spawned on the example ground
 * and the world is run one tick: at 37500 it gains three effects, at 30000 it has none, and its
 * door-breaking flag is set just after 46990 and cleared by 47010.
 */
package com.welralio.scarierstrongermobs;

import static com.welralio.scarierstrongermobs.TestWorlds.run;
import static com.welralio.scarierstrongermobs.TestWorlds.world;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import net.minecraft.class_1294;
import net.minecraft.class_1299;
import net.minecraft.class_1642;
import net.minecraft.class_3218;
import net.minecraft.class_3730;

import org.junit.jupiter.api.Test;

class BloodMoonMobsTest {
	@Test
	void hostilesAreStrongerOnlyDuringABloodMoon() {
		// Each world is made at its time and then run to one tick later, so exactly one tick
		// applies the rules.
		class_1642 night = zombie(world(37500L));
		class_1642 day = zombie(world(30000L));
		run((class_3218) night.method_73183(), 37501L);
		run((class_3218) day.method_73183(), 30001L);
		assertTrue(night.method_6059(class_1294.field_5910) && night.method_6059(class_1294.field_5904) && night.method_6059(class_1294.field_5907));
		assertTrue(day.method_6026().isEmpty());
	}

	@Test
	void zombiesBreakDoorsUntilTheBloodMoonEnds() {
		class_3218 world = world(46990L);
		class_1642 zombie = zombie(world);
		run(world, 46991L);
		assertTrue(zombie.method_7211());
		// From 46991, this runs on to 47010, past the end of that blood moon, where the flag must
		// be off again.
		run(world, 47010L);
		assertFalse(zombie.method_7211());
	}

	private static class_1642 zombie(class_3218 world) {
		class_1642 zombie = class_1299.field_6051.method_5883(world, class_3730.field_16459);
		// Centred on block 5,5 at the example ground height, so it stands on solid ground.
		zombie.method_5808(5.5, standin.Example.GROUND_Y, 5.5, 0.0F, 0.0F);
		world.method_8649(zombie);
		return zombie;
	}
}
