/*
 * Runs on every Overworld tick, first reading the night count so each dusk is recorded. Then, on
 * ticks whose time is a multiple of SPAWN_INTERVAL, it walks the world's players and tops up at
 * most one grave howler and one night stalker bound to each. hasDweller scans the loaded entities
 * for a live mob of that type bound to the player's UUID. spawn picks one of the type's approaches
 * at random, aims a point along the approach's yaw and distance, and lets findFloor settle it on a
 * standable block before the spawn rule decides. The new mob faces the player and is bound before
 * it joins the world.
 */
package com.welralio.scarierstrongermobs.world;

import com.welralio.scarierstrongermobs.entity.EncounterDrivenDweller;
import com.welralio.scarierstrongermobs.entity.NightStalkerEntity;
import com.welralio.scarierstrongermobs.entity.PlayerBoundDweller;
import com.welralio.scarierstrongermobs.registry.ModEntities;

import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;
import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1317;
import net.minecraft.class_1588;
import net.minecraft.class_1657;
import net.minecraft.class_2338;
import net.minecraft.class_3218;
import net.minecraft.class_3532;
import net.minecraft.class_3730;
import net.minecraft.class_5819;

/**
 * Spawns the dwellers and binds each to one player; keeps the blood-moon count current on every
 * Overworld tick.
 */
public final class DwellerDirector {
	/**
	 * Spawning runs only when the time is a multiple of 100, so 37500 and 37600 qualify and 37501
	 * does not; a missing dweller is replaced at most once per 100 ticks.
	 */
	private static final int SPAWN_INTERVAL = 100;
	/**
	 * findFloor tries offsets 0 to 8 both ways, which is 18 checks and 17 distinct heights, since
	 * offset 0 is tried twice.
	 */
	private static final int FLOOR_SEARCH_RANGE = 8;
	/**
	 * A howler is only ever given one of these three approaches, and a stalker one of the three
	 * below, each drawn by index with the same random source as the rest of the spawn.
	 */
	private static final DwellerApproach[] HOWLER_APPROACHES = {
		DwellerApproach.DISTANT_HOWL, DwellerApproach.WIDE_FLANK, DwellerApproach.FRONT_PRESSURE
	};
	private static final DwellerApproach[] STALKER_APPROACHES = {
		DwellerApproach.SHADOW_STALK, DwellerApproach.SIDE_FLANK, DwellerApproach.PRESSURE_RUSH
	};

	private DwellerDirector() {
	}

	/**
	 * Hooks tick to the end of every world's tick; the Overworld filter lives in tick itself.
	 */
	public static void register() {
		ServerTickEvents.END_WORLD_TICK.register(DwellerDirector::tick);
	}

	private static void tick(class_3218 world) {
		if (!BloodMoonLogic.isOverworld(world)) {
			return;
		}

		// Reading the count updates the saved state, so every day-to-night edge is seen.
		BloodMoonLogic.getNightCount(world);
		// The count read above runs on every tick, but everything below only runs on the interval
		// ticks.
		if (world.method_8532() % SPAWN_INTERVAL != 0) {
			return;
		}

		// Read once per pass, so every player in the same pass sees the same window.
		boolean spawnWindow = BloodMoonLogic.isBloodMoonSpawnWindow(world);
		for (class_1657 player : world.method_18456()) {
			if (!player.method_5805() || player.method_7325()) {
				continue;
			}

			// Howlers appear only inside the blood-moon spawn window, and only if the player has
			// no live howler already bound to them.
			if (spawnWindow && !hasDweller(world, ModEntities.GRAVE_HOWLER, player)) {
				spawn(world, ModEntities.GRAVE_HOWLER, player, HOWLER_APPROACHES);
			}
			// Stalkers also appear outside the window when the cave-lurker check passes at the
			// player's block, with the same one-per-player test.
			if (
				(spawnWindow || NightStalkerEntity.isCaveLurkerSafe(world, player.method_24515()))
					&& !hasDweller(world, ModEntities.NIGHT_STALKER, player)
			) {
				spawn(world, ModEntities.NIGHT_STALKER, player, STALKER_APPROACHES);
			}
		}
	}

	/**
	 * Walks every loaded entity, so each call costs the whole entity count, twice per player per
	 * interval tick. The exact type check comes first, so only same-type mobs reach the interface
	 * and UUID checks. A dweller that fails the liveness check does not count, so a replacement
	 * may be spawned while it is still in the list.
	 */
	private static boolean hasDweller(class_3218 world, class_1299<?> type, class_1657 player) {
		for (class_1297 entity : world.method_27909()) {
			if (
				entity.method_5864() == type
					&& entity.method_5805()
					&& entity instanceof PlayerBoundDweller dweller
					&& dweller.scarierstrongermobs$isBoundTo(player.method_5667())
			) {
				return true;
			}
		}
		return false;
	}

	/**
	 * The bound makes the type a hostile base that also implements both dweller interfaces, so
	 * binding and approach can be set on the new mob before it is added.
	 */
	private static <T extends class_1588 & PlayerBoundDweller & EncounterDrivenDweller> void spawn(
		class_3218 world,
		class_1299<T> type,
		class_1657 player,
		DwellerApproach[] approaches
	) {
		class_5819 random = player.method_59922();
		// Each approach in the array is equally likely; its own sampler then sets the yaw and
		// distance range.
		DwellerApproach approach = approaches[random.method_43048(approaches.length)];
		float yaw = approach.sampleYaw(player.method_36454(), random);
		int distance = random.method_39332(approach.minDistance(), approach.maxDistance());
		double radians = Math.toRadians(yaw);
		// The same -sin/cos convention as the mobs' ambush code: yaw 0 points toward +Z.
		int x = player.method_24515().method_10263() + class_3532.method_15357(-Math.sin(radians) * distance);
		int z = player.method_24515().method_10260() + class_3532.method_15357(Math.cos(radians) * distance);
		// The search starts at the player's own height, so a dweller lands within 8 blocks above
		// or below them.
		class_2338 pos = findFloor(world, x, player.method_24515().method_10264(), z);
		// Gives up quietly if there is no floor or the spawn rule refuses the spot; the next
		// interval tick tries again with fresh random draws.
		if (pos == null || !class_1317.method_20638(type, world, class_3730.field_16459, pos, random)) {
			return;
		}

		T dweller = type.method_5883(world, class_3730.field_16459);
		// Centred in the block with +0.5 on X and Z, and turned to yaw + 180 so it faces back
		// toward the player it was placed away from.
		dweller.method_5808(pos.method_10263() + 0.5D, pos.method_10264(), pos.method_10260() + 0.5D, yaw + 180.0F, 0.0F);
		// Binding and approach are set before the mob is added, so its first tick in the world
		// already sees both.
		dweller.scarierstrongermobs$bindToPlayer(player);
		dweller.scarierstrongermobs$setApproach(approach);
		world.method_8649(dweller);
	}

	// Searches down and up from the player's height for two air blocks on a solid floor.
	private static class_2338 findFloor(class_3218 world, int x, int startY, int z) {
		// Below is tried before above at each offset, so a floor 2 blocks down beats one 2 blocks
		// up. The spot needs air at the block and the one above, plus a solid top on the block
		// beneath. Returns null if no height qualifies.
		for (int offset = 0; offset <= FLOOR_SEARCH_RANGE; offset++) {
			for (int y : new int[] {startY - offset, startY + offset}) {
				class_2338 pos = new class_2338(x, y, z);
				if (
					world.method_8320(pos).method_26215()
						&& world.method_8320(pos.method_10084()).method_26215()
						&& world.method_8320(pos.method_10074()).method_26212(world, pos.method_10074())
				) {
					return pos;
				}
			}
		}
		return null;
	}
}
