// The example: does the game's part of a single-player run. It loads the mod through the loader
// stand-in, builds an Overworld with flat ground, a cave under it, one player, a zombie, a creeper, a
// skeleton and a spider, runs it,
// prints what the mod did, and draws one client frame. Arguments: time of day, ticks, open|cave.
package standin;

import java.util.List;
import java.util.Map;

import net.fabricmc.loader.standin.Knot;
import net.minecraft.ClientFrame;
import net.minecraft.class_11372;
import net.minecraft.class_1293;
import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1309;
import net.minecraft.class_1642;
import net.minecraft.class_1657;
import net.minecraft.class_1937;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_2960;
import net.minecraft.class_3218;
import net.minecraft.class_3730;
import net.minecraft.class_7923;

public final class Example {
	public static final int GROUND_Y = 64;
	public static final int CAVE_Y = 56;
	private static final int RADIUS = 40;

	private Example() {
	}

	public static void main(String[] args) throws Exception {
		long timeOfDay = Long.parseLong(args[0]);
		int ticks = Integer.parseInt(args[1]);
		boolean cave = args.length > 2 && args[2].equals("cave");
		Knot.launch();
		class_3218 world = world(timeOfDay);
		class_1657 player = player(world, cave);
		class_1642 zombie = class_1299.field_6051.method_5883(world, class_3730.field_16459);
		zombie.method_5808(3.5, player.method_23318(), 3.5, 0.0F, 0.0F);
		world.method_8649(zombie);
		int x = -3;
		for (class_1299<?> type : List.of(class_1299.field_6046, class_1299.field_6137, class_1299.field_6079)) {
			class_1297 mob = type.method_5883(world, class_3730.field_16459);
			mob.method_5808(x += 2, player.method_23318(), -3.5, 0.0F, 0.0F);
			world.method_8649(mob);
		}
		for (int tick = 0; tick < ticks; tick++) {
			world.tick();
		}

		System.out.println("Entity types:");
		for (class_2960 id : class_7923.field_41177.method_10235()) {
			class_1299<?> type = class_7923.field_41177.method_10223(id);
			System.out.printf("  %s %s %.2fx%.2f %s%n", id, type.method_5891(), type.method_18386().field_18067(),
					type.method_18386().field_18068(), type.method_5888().values());
		}
		System.out.println("Sounds: " + class_7923.field_41172.method_10235());
		System.out.printf("Time of day %d, %s; saved states %s; blood moon: %s%n", world.method_8532(), cave ? "in a cave" : "in the open",
				world.save().get("states"), Class.forName("com.welralio.scarierstrongermobs.world.BloodMoonLogic")
						.getMethod("isBloodMoon", class_1937.class).invoke(null, world));
		for (class_1297 entity : world.method_27909()) {
			if (!entity.method_5864().toString().startsWith("minecraft:")) {
				class_11372 view = new class_11372();
				entity.writeData(view);
				Map<String, Object> data = view.asMap();
				System.out.printf("%s bound to %s, approach %s, at (%.1f, %.1f, %.1f), health %.1f, effects %s%n", entity.method_5864(),
						player.method_5667().toString().equals(data.get("BoundPlayer")) ? player.getName() : data.get("BoundPlayer"),
						data.get("Approach"), entity.method_23317(), entity.method_23318(), entity.method_23321(),
						((class_1309) entity).method_6032(), ((class_1309) entity).method_6026());
			}
		}
		System.out.printf("Zombie effects %s, can break doors: %s%n", zombie.method_6026(), zombie.method_7211());
		System.out.printf("Player %s at (%.1f, %.1f, %.1f), health %.1f, effects %s%n", player.getName(), player.method_23317(),
				player.method_23318(), player.method_23321(), player.method_6032(), player.method_6026());
		System.out.println("Sounds played: " + world.sounds);
		System.out.println("Particles: " + world.particles);
		ClientFrame frame = ClientFrame.draw(world);
		System.out.println("Frame: " + frame.sky());
		frame.entities().forEach(draw -> System.out.println("  " + draw));
	}

	/** An Overworld with flat stone ground at y 63 and a cave from y 56 to 58 under it. */
	public static class_3218 world(long timeOfDay) {
		class_3218 world = new class_3218(class_1937.field_25179);
		world.method_29959(timeOfDay);
		for (int x = -RADIUS; x <= RADIUS; x++) {
			for (int z = -RADIUS; z <= RADIUS; z++) {
				boolean wall = Math.abs(x) == RADIUS || Math.abs(z) == RADIUS;
				for (int y = 50; y < GROUND_Y; y++) {
					if (wall || y < CAVE_Y || y > CAVE_Y + 2) {
						world.method_8501(new class_2338(x, y, z), class_2246.field_10340.method_9564());
					}
				}
			}
		}
		return world;
	}

	/** The player, on the ground or in the cave, at the centre. */
	public static class_1657 player(class_3218 world, boolean cave) {
		class_1657 player = new class_1657(world, "Player");
		player.method_5808(0.5, cave ? CAVE_Y : GROUND_Y, 0.5, 0.0F, 0.0F);
		world.method_8649(player);
		return player;
	}
}
