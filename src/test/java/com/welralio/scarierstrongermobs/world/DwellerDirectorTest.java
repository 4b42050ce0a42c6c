/*
 * Runs worlds tick by tick to check the night count and dweller spawns: each night raises the
 * count by one, a blood moon's spawn window gives each player one grave howler and one night
 * stalker, and by day only a player in a cave gets a stalker. Each spawned dweller must be bound
 * to its player and use an approach from its own set.
 */
package com.welralio.scarierstrongermobs.world;

import static com.welralio.scarierstrongermobs.TestWorlds.all;
import static com.welralio.scarierstrongermobs.TestWorlds.player;
import static com.welralio.scarierstrongermobs.TestWorlds.run;
import static com.welralio.scarierstrongermobs.TestWorlds.world;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.welralio.scarierstrongermobs.entity.GraveHowlerEntity;
import com.welralio.scarierstrongermobs.entity.NightStalkerEntity;

import java.util.List;

import net.minecraft.class_1657;
import net.minecraft.class_3218;

import org.junit.jupiter.api.Test;

class DwellerDirectorTest {
	@Test
	void countAdvancesSoEverySecondNightIsABloodMoon() {
		class_3218 world = world(0L);
		for (int night = 1; night <= 4; night++) {
			// Stops mid-night each time, at 18000, 42000, 66000 and 90000, one day apart.
			run(world, (night - 1) * 24000L + 18000L);
			assertEquals(night, BloodMoonLogic.getNightCount(world));
			assertEquals(night % 2 == 0, BloodMoonLogic.isBloodMoon(world), "night " + night);
		}
	}

	@Test
	void howlerAndStalkerAppearInTheSpawnWindowOnlyOncePerPlayer() {
		// 37300 falls in night 2, a blood moon; nothing spawns up to 37499 and the pair appears at
		// 37500.
		class_3218 world = world(37300L);
		class_1657 player = player(world, false);
		run(world, 37499L);
		assertTrue(all(world, GraveHowlerEntity.class).isEmpty());

		run(world, 37500L);
		List<GraveHowlerEntity> howlers = all(world, GraveHowlerEntity.class);
		assertEquals(1, howlers.size());
		assertEquals(1, all(world, NightStalkerEntity.class).size());
		GraveHowlerEntity howler = howlers.get(0);
		assertTrue(howler.scarierstrongermobs$isBoundTo(player.method_5667()));
		DwellerApproach approach = howler.scarierstrongermobs$getApproach();
		assertTrue(List.of(DwellerApproach.DISTANT_HOWL, DwellerApproach.WIDE_FLANK, DwellerApproach.FRONT_PRESSURE).contains(approach));
		// Distance is measured on x and z only, and must fall inside the chosen approach's range
		// with 1.5 blocks of slack each side.
		double distance = Math.hypot(howler.method_23317() - player.method_23317(), howler.method_23321() - player.method_23321());
		assertTrue(distance >= approach.minDistance() - 1.5 && distance <= approach.maxDistance() + 1.5, "distance " + distance);

		// Three hundred more ticks with no second pair show the spawn happens once per player, not
		// once per tick.
		while (world.method_8532() < 37800L) {
			// Kept alive, so the first dwellers stay bound to a living player.
			player.method_6033(player.method_6063());
			world.tick();
		}
		assertEquals(1, all(world, GraveHowlerEntity.class).size());
		assertEquals(1, all(world, NightStalkerEntity.class).size());
	}

	@Test
	void stalkerAppearsByDayForAPlayerInACaveOnly() {
		// Both worlds stand at 6000, outside the night window, and differ only in the player flag,
		// so the cave alone explains the stalker.
		class_3218 cave = world(6000L);
		class_1657 caver = player(cave, true);
		class_3218 open = world(6000L);
		player(open, false);
		run(cave, 6100L);
		run(open, 6100L);

		List<NightStalkerEntity> stalkers = all(cave, NightStalkerEntity.class);
		assertEquals(1, stalkers.size());
		assertTrue(stalkers.get(0).scarierstrongermobs$isBoundTo(caver.method_5667()));
		assertTrue(List.of(DwellerApproach.SHADOW_STALK, DwellerApproach.SIDE_FLANK, DwellerApproach.PRESSURE_RUSH)
			.contains(stalkers.get(0).scarierstrongermobs$getApproach()));
		assertTrue(all(open, NightStalkerEntity.class).isEmpty());
	}
}
