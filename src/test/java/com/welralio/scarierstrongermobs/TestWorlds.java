/*
 * Shared fixtures for the tests. The static block launches the mod when the class first loads, so
 * any helper used here sees registered types. world and player hand off to the example builder,
 * dweller places a mob bound to a player, and run and ticks drive the world clock. all filters a
 * world's entities by class.
 */
package com.welralio.scarierstrongermobs;

import com.welralio.scarierstrongermobs.entity.EncounterDrivenDweller;
import com.welralio.scarierstrongermobs.entity.PlayerBoundDweller;
import com.welralio.scarierstrongermobs.world.DwellerApproach;

import java.util.List;
import java.util.stream.StreamSupport;

import net.fabricmc.loader.standin.Knot;
import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1588;
import net.minecraft.class_1657;
import net.minecraft.class_3218;
import net.minecraft.class_3730;

/**
 * Worlds as the example builds them, with the mod loaded as the game loads it.
 */
public final class TestWorlds {
	static {
		// Runs once, before any helper below can build a world or mob.
		Knot.launch();
	}

	private TestWorlds() {
	}

	public static class_3218 world(long timeOfDay) {
		return standin.Example.world(timeOfDay);
	}

	public static class_1657 player(class_3218 world, boolean cave) {
		return standin.Example.player(world, cave);
	}

	/** A dweller bound to the player, placed dx and dz blocks from them. */
	public static <T extends class_1588 & PlayerBoundDweller & EncounterDrivenDweller> T dweller(
		class_1299<T> type, class_1657 player, DwellerApproach approach, double dx, double dz
	) {
		// The world is taken from the player, so the dweller always joins its player's world.
		class_3218 world = (class_3218) player.method_73183();
		T dweller = type.method_5883(world, class_3730.field_16459);
		// Same height as the player with zero rotation; for example, dx 10 and dz 0 put it 10
		// blocks along +X.
		dweller.method_5808(player.method_23317() + dx, player.method_23318(), player.method_23321() + dz, 0.0F, 0.0F);
		// Bound and given its approach before it is added, the same order DwellerDirector.spawn
		// uses.
		dweller.scarierstrongermobs$bindToPlayer(player);
		dweller.scarierstrongermobs$setApproach(approach);
		world.method_8649(dweller);
		return dweller;
	}

	public static void run(class_3218 world, long untilTimeOfDay) {
		// Stops once the time reaches the target: at 37500, run to 37501 ticks once, and a world
		// already at or past the target is not ticked.
		while (world.method_8532() < untilTimeOfDay) {
			world.tick();
		}
	}

	public static void ticks(class_3218 world, int ticks) {
		// Counts from the current time, so ticks(world, 1) always advances exactly one tick.
		run(world, world.method_8532() + ticks);
	}

	public static <T extends class_1297> List<T> all(class_3218 world, Class<T> type) {
		// Filters the live entity iterable in order, so callers get the matches in the world's own
		// order.
		return StreamSupport.stream(world.method_27909().spliterator(), false).filter(type::isInstance).map(type::cast).toList();
	}
}
