/*
 * Tests the grave howler one tick at a time in example worlds just inside a blood moon. It is
 * removed when aged, when its player dies, or outside a blood moon, and each approach gives it
 * effects that depend on distance. Its bark reaches only the bound player within eight blocks, not
 * the creative, spectator or distant ones, and its unwatched ambush moves it. Its hit applies
 * three effects, and its binding, approach and health survive a save and load. Howlers are placed
 * with TestWorlds.dweller at fixed offsets, and the world's recorded sounds and particles are
 * inspected.
 */
package com.welralio.scarierstrongermobs.entity;

import static com.welralio.scarierstrongermobs.TestWorlds.dweller;
import static com.welralio.scarierstrongermobs.TestWorlds.player;
import static com.welralio.scarierstrongermobs.TestWorlds.ticks;
import static com.welralio.scarierstrongermobs.TestWorlds.world;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.welralio.scarierstrongermobs.registry.ModEntities;
import com.welralio.scarierstrongermobs.world.DwellerApproach;

import java.util.List;

import net.minecraft.class_1294;
import net.minecraft.class_1657;
import net.minecraft.class_1937;
import net.minecraft.class_3218;

import org.junit.jupiter.api.Test;

class GraveHowlerTest {
	/**
	 * One tick past 37500, so every world here starts inside the blood moon.
	 */
	private static final long BLOOD_MOON = 37501L;

	@Test
	void livesOnlyInABloodMoonWithItsPlayerAlive() {
		class_3218 night = world(BLOOD_MOON);
		class_1657 player = player(night, false);
		GraveHowlerEntity howler = dweller(ModEntities.GRAVE_HOWLER, player, DwellerApproach.DISTANT_HOWL, 12.0, 0.0);
		GraveHowlerEntity old = dweller(ModEntities.GRAVE_HOWLER, player, DwellerApproach.DISTANT_HOWL, -12.0, 0.0);
		// With this counter set to 2400, the old howler is removed on the next tick while the
		// fresh one is kept.
		old.field_6012 = 2400;
		ticks(night, 1);
		assertFalse(howler.method_31481());
		assertTrue(old.method_31481());
		// Once the bound player's health is 0, its howler goes on the next tick.
		player.method_6033(0.0F);
		ticks(night, 1);
		assertTrue(howler.method_31481());

		// At 6000 there is no blood moon, so even a fresh, bound howler is removed after one tick.
		class_3218 day = world(6000L);
		GraveHowlerEntity late = dweller(ModEntities.GRAVE_HOWLER, player(day, false), DwellerApproach.DISTANT_HOWL, 12.0, 0.0);
		ticks(day, 1);
		assertTrue(late.method_31481());
	}

	@Test
	void approachesGiveTheirEffects() {
		class_3218 world = world(BLOOD_MOON);
		class_1657 player = player(world, false);
		// The offsets put these at 15 blocks, about 7.07 blocks (5, 5) and 15 blocks; the two
		// DISTANT_HOWL howlers differ only in distance, and only the far one gains the effect.
		GraveHowlerEntity distantFar = dweller(ModEntities.GRAVE_HOWLER, player, DwellerApproach.DISTANT_HOWL, 0.0, 15.0);
		GraveHowlerEntity distantNear = dweller(ModEntities.GRAVE_HOWLER, player, DwellerApproach.DISTANT_HOWL, 5.0, 5.0);
		GraveHowlerEntity flank = dweller(ModEntities.GRAVE_HOWLER, player, DwellerApproach.WIDE_FLANK, -15.0, 0.0);
		ticks(world, 1);
		assertTrue(distantFar.method_6059(class_1294.field_5905) && distantFar.method_6059(class_1294.field_5907));
		assertFalse(distantNear.method_6059(class_1294.field_5905));
		// The effect's level value must be 1, not just present.
		assertEquals(1, flank.method_6112(class_1294.field_5904).method_5578());
		assertTrue(flank.method_6059(class_1294.field_5905));
	}

	@Test
	void barksAndHowlsAtSurvivalPlayersWithinEightBlocks() {
		class_3218 world = world(BLOOD_MOON);
		class_1657 bound = player(world, false);
		GraveHowlerEntity howler = dweller(ModEntities.GRAVE_HOWLER, bound, DwellerApproach.DISTANT_HOWL, 6.0, 0.0);
		class_1657 creative = player(world, false);
		creative.setGameMode(true, false);
		class_1657 spectator = player(world, false);
		spectator.setGameMode(false, true);
		class_1657 far = player(world, false);
		// Moved to x -10, while the howler stands 6 blocks to +X of the bound player, so this
		// player falls outside its eight-block reach.
		far.method_5808(-10.0, bound.method_23318(), 0.5, 0.0F, 0.0F);
		ticks(world, 1);

		// The bark must be the first sound this world records; startsWith allows extra detail
		// after the sound id.
		assertTrue(world.sounds.get(0).startsWith("scarierstrongermobs:grave_howler_bark"));
		// The bark sets this effect to 90 ticks; the hit test below expects 80 for the same
		// effect.
		assertEquals(90, bound.method_6112(class_1294.field_38092).method_5584());
		assertTrue(bound.method_6059(class_1294.field_5909) && bound.method_6059(class_1294.field_5911));
		for (class_1657 spared : List.of(creative, spectator, far)) {
			assertTrue(spared.method_6026().isEmpty());
		}
		assertTrue(howler.method_6059(class_1294.field_5907));
	}

	@Test
	void soulAmbushMovesItWhenUnwatched() {
		class_3218 world = world(BLOOD_MOON);
		class_1657 player = player(world, false);
		GraveHowlerEntity howler = dweller(ModEntities.GRAVE_HOWLER, player, DwellerApproach.DISTANT_HOWL, 0.0, -20.0);
		// Setting the counter to 95 puts the howler on its ambush tick, which must leave a
		// matching particle record.
		howler.field_6012 = 95;
		ticks(world, 1);
		assertTrue(world.particles.stream().anyMatch(particle -> particle.startsWith("12 field_22246")));
		// Its starting place, 20 blocks behind the player, would fail this range, so passing shows
		// it was moved.
		assertTrue(howler.method_5858(player) >= 30.0 && howler.method_5858(player) < 300.0);
	}

	@Test
	void itsHitDarkensSlowsAndWeakens() {
		class_3218 world = world(BLOOD_MOON);
		class_1657 player = player(world, false);
		GraveHowlerEntity howler = dweller(ModEntities.GRAVE_HOWLER, player, DwellerApproach.WIDE_FLANK, 1.5, 0.0);
		// At age 1 and 1.5 blocks away, one tick is enough for the howler to strike.
		howler.field_6012 = 1;
		ticks(world, 1);
		assertTrue(player.method_6032() < player.method_6063());
		// The player must hold all three effects with these exact durations: 80, then 90 and 90.
		assertEquals(80, player.method_6112(class_1294.field_38092).method_5584());
		assertEquals(90, player.method_6112(class_1294.field_5909).method_5584());
		assertEquals(90, player.method_6112(class_1294.field_5911).method_5584());
	}

	@Test
	void bindingApproachAndHealthSurviveASaveAndALoad() {
		class_3218 world = world(BLOOD_MOON);
		class_1657 player = player(world, false);
		// Health is set to 20, below the maximum of 34 that ModLoadTest expects, so the load must
		// restore a value that is not the default.
		dweller(ModEntities.GRAVE_HOWLER, player, DwellerApproach.FRONT_PRESSURE, 10.0, 0.0).method_6033(20.0F);
		// The saved data feeds a fresh world, and the only entity in it must be the howler.
		GraveHowlerEntity howler = (GraveHowlerEntity) new class_3218(class_1937.field_25179, world.save()).method_27909().iterator().next();
		assertTrue(howler.scarierstrongermobs$isBoundTo(player.method_5667()));
		assertEquals(DwellerApproach.FRONT_PRESSURE, howler.scarierstrongermobs$getApproach());
		assertEquals(20.0F, howler.method_6032());
	}
}
