/*
 * Tests the night stalker in example worlds, mostly at time 6000 with the player in a cave. It
 * covers targeting and the hit's effects, effects by approach, distance and health, the scream,
 * and the move to a dark cave spot when unwatched. It also covers the leap at mid range only and
 * each condition that removes it. Saving and loading must keep the binding, approach, health and
 * outside-cave counter, and reading data with no binding and an unknown approach must not fail.
 * The private ambush-space check is reached by reflection and tested against air, floor, headroom,
 * a filled block and light.
 */
package com.welralio.scarierstrongermobs.entity;

import static com.welralio.scarierstrongermobs.TestWorlds.dweller;
import static com.welralio.scarierstrongermobs.TestWorlds.player;
import static com.welralio.scarierstrongermobs.TestWorlds.ticks;
import static com.welralio.scarierstrongermobs.TestWorlds.world;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.welralio.scarierstrongermobs.registry.ModEntities;
import com.welralio.scarierstrongermobs.world.DwellerApproach;

import java.lang.reflect.Method;
import java.util.List;
import java.util.Map;

import net.minecraft.class_11368;
import net.minecraft.class_1294;
import net.minecraft.class_1657;
import net.minecraft.class_1937;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_3218;

import org.junit.jupiter.api.Test;

import standin.Example;

class NightStalkerTest {
	/**
	 * The example world's cave floor height, used both to place mobs and as the expected landing
	 * height.
	 */
	private static final int CAVE = Example.CAVE_Y;

	@Test
	void huntsItsPlayerAndItsHitDarkensAndSlows() {
		class_3218 world = world(6000L);
		class_1657 player = player(world, true);
		NightStalkerEntity stalker = dweller(ModEntities.NIGHT_STALKER, player, DwellerApproach.PRESSURE_RUSH, 8.0, 0.0);
		// Sixty ticks from 8 blocks away is enough here for it to target the player and land a
		// hit.
		ticks(world, 60);
		assertSame(player, stalker.method_5968());
		assertTrue(player.method_6032() < player.method_6063());
		assertTrue(player.method_6059(class_1294.field_38092) && player.method_6059(class_1294.field_5909));
	}

	@Test
	void approachesGiveTheirEffects() {
		class_3218 world = world(6000L);
		class_1657 player = player(world, true);
		// The offsets give 9, 13, 9, 20, about 11.3 and about 11.3 blocks; rushNear and rushFar
		// differ only in distance, as do shadowNear and shadowFar.
		NightStalkerEntity rushNear = dweller(ModEntities.NIGHT_STALKER, player, DwellerApproach.PRESSURE_RUSH, 9.0, 0.0);
		NightStalkerEntity rushFar = dweller(ModEntities.NIGHT_STALKER, player, DwellerApproach.PRESSURE_RUSH, 0.0, 13.0);
		NightStalkerEntity flank = dweller(ModEntities.NIGHT_STALKER, player, DwellerApproach.SIDE_FLANK, -9.0, 0.0);
		NightStalkerEntity shadowFar = dweller(ModEntities.NIGHT_STALKER, player, DwellerApproach.SHADOW_STALK, 0.0, -20.0);
		NightStalkerEntity shadowNear = dweller(ModEntities.NIGHT_STALKER, player, DwellerApproach.SHADOW_STALK, 8.0, 8.0);
		NightStalkerEntity wounded = dweller(ModEntities.NIGHT_STALKER, player, DwellerApproach.SHADOW_STALK, -8.0, -8.0);
		// Forty percent of the maximum is 15.2 of 38. wounded stands as far away as shadowNear yet
		// gains effects shadowNear lacks, so low health alone triggers them.
		wounded.method_6033(wounded.method_6063() * 0.4F);
		ticks(world, 1);

		// The near rush's effect must be at level value 1, and the far shadow stalker's at 0, with
		// the same effect id.
		assertEquals(1, rushNear.method_6112(class_1294.field_5904).method_5578());
		assertTrue(rushNear.method_6059(class_1294.field_5910));
		assertFalse(rushFar.method_6059(class_1294.field_5910));
		assertTrue(flank.method_6059(class_1294.field_5913));
		assertEquals(0, shadowFar.method_6112(class_1294.field_5904).method_5578());
		assertTrue(shadowFar.method_6059(class_1294.field_5905));
		assertFalse(shadowNear.method_6059(class_1294.field_5905));
		assertFalse(shadowNear.method_6059(class_1294.field_5907));
		assertTrue(wounded.method_6059(class_1294.field_5910) && wounded.method_6059(class_1294.field_5907));
	}

	@Test
	void screamsAndShiftsToADarkSpotWhenUnwatched() {
		class_3218 world = world(6000L);
		class_1657 player = player(world, true);
		// Placed 14 blocks along -Z, and the first tick must already record its scream as the
		// world's first sound.
		NightStalkerEntity stalker = dweller(ModEntities.NIGHT_STALKER, player, DwellerApproach.SHADOW_STALK, 0.0, -14.0);
		ticks(world, 1);
		assertTrue(world.sounds.get(0).startsWith("scarierstrongermobs:night_stalker_scream"));

		// Setting the counter to 75 puts the next tick on the shift. The stalker must land at cave
		// height, at least 36 by the distance measure away from the player, on a spot with light 7
		// or less.
		stalker.field_6012 = 75;
		ticks(world, 1);
		assertTrue(world.particles.stream().anyMatch(particle -> particle.startsWith("10 field_11237")));
		class_2338 spot = stalker.method_24515();
		assertEquals(CAVE, spot.method_10264());
		assertTrue(stalker.method_5858(player) >= 36.0 && world.method_22339(spot) <= 7);
	}

	@Test
	void leapsAtItsTargetFromThreeToSixBlocks() {
		// Only the middle distance, 4.5 blocks, inside the three to six of the test name, gives a
		// second velocity component of 0.45; 2 and 7 give exactly 0.
		for (double distance : new double[] {2.0, 4.5, 7.0}) {
			class_3218 world = world(6000L);
			NightStalkerEntity stalker = dweller(ModEntities.NIGHT_STALKER, player(world, true), DwellerApproach.SHADOW_STALK, distance, 0.0);
			ticks(world, 1);
			// A fresh world and stalker for each distance keep one leap from affecting the next
			// case.
			assertEquals(distance == 4.5 ? 0.45 : 0.0, stalker.method_18798().field_1351, 1.0E-9, "at " + distance);
		}
	}

	@Test
	void vanishesOnEachCondition() {
		class_3218 gone = world(6000L);
		NightStalkerEntity leftBehind = dweller(ModEntities.NIGHT_STALKER, player(gone, true), DwellerApproach.SHADOW_STALK, 10.0, 0.0);
		// Removing the only player leaves the stalker with no bound player in the world; it
		// survives while its counter is under 100, and at 101 it goes on the next tick.
		gone.method_18456().get(0).method_31472();
		ticks(gone, 1);
		assertFalse(leftBehind.method_31481(), "an unbound stalker waits out its first 100 ticks");
		leftBehind.field_6012 = 101;
		ticks(gone, 1);
		assertTrue(leftBehind.method_31481());

		class_3218 dead = world(6000L);
		class_1657 victim = player(dead, true);
		NightStalkerEntity mourner = dweller(ModEntities.NIGHT_STALKER, victim, DwellerApproach.SHADOW_STALK, 10.0, 0.0);
		// Once the bound player's health is 0, the stalker is removed on the next tick.
		victim.method_6033(0.0F);
		ticks(dead, 1);
		assertTrue(mourner.method_31481());

		class_3218 cave = world(6000L);
		class_1657 caver = player(cave, true);
		NightStalkerEntity far = dweller(ModEntities.NIGHT_STALKER, caver, DwellerApproach.SHADOW_STALK, 0.0, 0.0);
		// far and caver end 78 blocks apart on X and on Z, about 110 blocks. old and young are
		// placed near caver's new spot, young about 14 blocks away, so only distance or the
		// counter of 3000 removes them.
		far.method_5808(-39.0, CAVE, 39.0, 0.0F, 0.0F);
		caver.method_5808(39.0, CAVE, -39.0, 0.0F, 0.0F);
		NightStalkerEntity old = dweller(ModEntities.NIGHT_STALKER, caver, DwellerApproach.SHADOW_STALK, -10.0, 0.0);
		old.field_6012 = 3000;
		NightStalkerEntity young = dweller(ModEntities.NIGHT_STALKER, caver, DwellerApproach.SHADOW_STALK, -10.0, 10.0);
		ticks(cave, 1);
		assertTrue(far.method_31481() && old.method_31481());
		assertFalse(young.method_31481());

		class_3218 open = world(6000L);
		NightStalkerEntity exposed = dweller(ModEntities.NIGHT_STALKER, player(open, false), DwellerApproach.SHADOW_STALK, 10.0, 0.0);
		ticks(open, 1);
		// In the open at 6000 the stalker is removed, but at 37500, a blood moon, the same setup
		// keeps it.
		assertTrue(exposed.method_31481());
		class_3218 bloodMoon = world(37500L);
		NightStalkerEntity hunting = dweller(ModEntities.NIGHT_STALKER, player(bloodMoon, false), DwellerApproach.SHADOW_STALK, 10.0, 0.0);
		ticks(bloodMoon, 1);
		assertFalse(hunting.method_31481());
	}

	@Test
	void bindingOutsideTicksApproachAndHealthSurviveASaveAndALoad() {
		class_3218 world = world(6000L);
		class_1657 player = player(world, true);
		dweller(ModEntities.NIGHT_STALKER, player, DwellerApproach.SIDE_FLANK, 10.0, 0.0).method_6033(30.0F);
		Map<String, Object> saved = world.save();
		@SuppressWarnings("unchecked")
		Map<String, Object> data = ((List<Map<String, Object>>) saved.get("entities")).get(0);
		// A counter value written into the saved data must be read on load and written back
		// unchanged on the next save.
		data.put("OutsideCaveTicks", 5);

		class_3218 loaded = new class_3218(class_1937.field_25179, saved);
		NightStalkerEntity stalker = (NightStalkerEntity) loaded.method_27909().iterator().next();
		assertTrue(stalker.scarierstrongermobs$isBoundTo(player.method_5667()));
		assertEquals(DwellerApproach.SIDE_FLANK, stalker.scarierstrongermobs$getApproach());
		assertEquals(30.0F, stalker.method_6032());
		@SuppressWarnings("unchecked")
		Map<String, Object> resaved = ((List<Map<String, Object>>) loaded.save().get("entities")).get(0);
		assertEquals(5, resaved.get("OutsideCaveTicks"));
	}

	@Test
	void loadsWithoutABindingOrAKnownApproach() {
		NightStalkerEntity stalker = ModEntities.NIGHT_STALKER.method_5883(world(6000L), null);
		// Minimal data: a UUID, a zero position and rotation, health 38, no binding key and an
		// approach name that matches no constant.
		stalker.readData(new class_11368(Map.of("UUID", stalker.method_5667().toString(), "Pos", new double[3],
			"Rotation", new float[2], "Health", 38.0F, "Approach", "NO_SUCH_APPROACH")));
		// With no binding key the bound UUID stays null, and the unknown name falls back to
		// SHADOW_STALK instead of failing the read.
		assertNull(stalker.scarierstrongermobs$getBoundPlayerUuid());
		assertEquals(DwellerApproach.SHADOW_STALK, stalker.scarierstrongermobs$getApproach());
	}

	@Test
	void ambushSpaceNeedsAirAFloorAndDarkness() throws Exception {
		// The method is private, so reflection opens it; by the messages, a true last argument
		// demands a cave and false, the blood-moon case, allows the dark open.
		Method valid = NightStalkerEntity.class.getDeclaredMethod("isValidAmbushSpace", class_3218.class, class_2338.class, boolean.class);
		valid.setAccessible(true);
		class_3218 night = world(18000L);
		class_2338 cave = new class_2338(10, CAVE, 10);
		class_2338 open = new class_2338(10, Example.GROUND_Y, 10);
		assertTrue((Boolean) valid.invoke(null, night, cave, true));
		assertFalse((Boolean) valid.invoke(null, night, open, true), "the open is no cave");
		assertTrue((Boolean) valid.invoke(null, night, open, false), "a blood moon allows the dark open");
		// One above the cave floor there is no solid block beneath, so the floor check fails.
		assertFalse((Boolean) valid.invoke(null, night, new class_2338(10, CAVE + 1, 10), true), "no floor");
		// A block set one above (10, CAVE, 11) takes away its headroom.
		night.method_8501(new class_2338(10, CAVE + 1, 11), class_2246.field_10340.method_9564());
		assertFalse((Boolean) valid.invoke(null, night, new class_2338(10, CAVE, 11), true), "no headroom");
		// Filling the tested block itself, with water by the message, fails it.
		night.method_8501(new class_2338(12, CAVE, 10), class_2246.field_10382.method_9564());
		assertFalse((Boolean) valid.invoke(null, night, new class_2338(12, CAVE, 10), true), "water");
		// A block set one lower and two blocks away from (10, CAVE, 12) lights it enough to fail
		// the darkness check.
		night.method_8501(new class_2338(10, CAVE - 1, 14), class_2246.field_10171.method_9564());
		assertFalse((Boolean) valid.invoke(null, night, new class_2338(10, CAVE, 12), true), "lit");
	}
}
