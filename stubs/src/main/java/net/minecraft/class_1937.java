// Stand-in for Minecraft's World: time of day, blocks, plain light (sky or none, and block light
// fading with distance), entities and the sounds played in it.
package net.minecraft;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

public abstract class class_1937 {
	public static final class_5321<class_1937> field_25179 = class_5321.method_29179(class_7924.field_41223, class_2960.method_60655("minecraft", "overworld"));
	public static final class_5321<class_1937> field_25180 = class_5321.method_29179(class_7924.field_41223, class_2960.method_60655("minecraft", "the_nether"));

	final Random random = new Random(0L);
	private final class_5321<class_1937> registryKey;
	private final Map<class_2338, class_2680> blocks = new HashMap<>();
	private final Map<class_2338, Integer> lights = new HashMap<>();
	private final Map<Long, Integer> topBlocks = new HashMap<>();
	protected final List<class_1297> entities = new ArrayList<>();
	public final List<String> sounds = new ArrayList<>();
	private long timeOfDay;

	protected class_1937(class_5321<class_1937> registryKey) {
		this.registryKey = registryKey;
	}

	public class_5321<class_1937> method_27983() {
		return registryKey;
	}

	public long method_8532() {
		return timeOfDay;
	}

	public void method_29959(long timeOfDay) {
		this.timeOfDay = timeOfDay;
	}

	/** How much the sky's light is dimmed at this time of day: 0 at noon, 11 at midnight. */
	public int method_8594() {
		// Rain and thunder are left out, though Minecraft counts both.
		double dayFraction = (timeOfDay / 24000.0 - 0.25) - Math.floor(timeOfDay / 24000.0 - 0.25);
		double skyAngle = (dayFraction * 2.0 + (0.5 - Math.cos(dayFraction * Math.PI) / 2.0)) / 3.0;
		double darkness = 1.0 - (Math.cos(skyAngle * Math.PI * 2.0) * 2.0 + 0.5);
		return (int) (Math.max(0.0, Math.min(1.0, darkness)) * 11.0);
	}

	public boolean method_8530() {
		return method_8594() < 4;
	}

	/**
	 * The heights are fixed here; Minecraft takes them from the dimension type.
	 */
	public int method_31607() {
		return -64;
	}

	public int method_31600() {
		return 319;
	}

	public int method_8615() {
		return 63;
	}

	public class_2680 method_8320(class_2338 pos) {
		return blocks.getOrDefault(pos, class_2246.field_10124.method_9564());
	}

	public class_3610 method_8316(class_2338 pos) {
		return method_8320(pos).method_26227();
	}

	public boolean method_8501(class_2338 pos, class_2680 state) {
		long column = ((long) pos.method_10263() << 32) ^ (pos.method_10260() & 0xFFFFFFFFL);
		if (state.method_26215()) {
			blocks.remove(pos);
			if (topBlocks.getOrDefault(column, Integer.MIN_VALUE) == pos.method_10264()) {
				topBlocks.remove(column);
				for (int y = pos.method_10264() - 1; y >= method_31607(); y--) {
					if (blocks.containsKey(new class_2338(pos.method_10263(), y, pos.method_10260()))) {
						topBlocks.put(column, y);
						break;
					}
				}
			}
		} else {
			blocks.put(pos, state);
			topBlocks.merge(column, pos.method_10264(), Math::max);
		}
		if (state.method_26213() > 0) {
			lights.put(pos, state.method_26213());
		} else {
			lights.remove(pos);
		}
		// This always returns true, while Minecraft returns false when the block already had that
		// state.
		return true;
	}

	/** Open sky: nothing but air above the block. */
	public boolean method_8311(class_2338 pos) {
		long column = ((long) pos.method_10263() << 32) ^ (pos.method_10260() & 0xFFFFFFFFL);
		// Any non-air block above, glass or water included, hides the sky here, unlike in
		// Minecraft.
		return topBlocks.getOrDefault(column, Integer.MIN_VALUE) <= pos.method_10264();
	}

	/** The brighter of block light and sky light, the sky's dimmed by the time of day. */
	public int method_22339(class_2338 pos) {
		int blockLight = 0;
		for (Map.Entry<class_2338, Integer> light : lights.entrySet()) {
			class_2338 at = light.getKey();
			// Light spreads by block distance through anything here; in Minecraft, opaque blocks
			// stop it.
			int distance = Math.abs(at.method_10263() - pos.method_10263()) + Math.abs(at.method_10264() - pos.method_10264()) + Math.abs(at.method_10260() - pos.method_10260());
			blockLight = Math.max(blockLight, light.getValue() - distance);
		}
		int skyLight = method_8311(pos) ? 15 - method_8594() : 0;
		return Math.max(blockLight, skyLight);
	}

	public boolean method_8649(class_1297 entity) {
		entities.add(entity);
		return true;
	}

	public List<class_1297> getEntities() {
		return entities;
	}

	public List<class_1657> method_18456() {
		List<class_1657> players = new ArrayList<>();
		for (class_1297 entity : entities) {
			if (entity instanceof class_1657 player && !player.method_31481()) {
				players.add(player);
			}
		}
		return players;
	}

	void recordSound(class_3414 sound, double x, double y, double z, float volume, float pitch) {
		sounds.add(String.format("%s at (%.1f, %.1f, %.1f) volume %.2f pitch %.2f", sound, x, y, z, volume, pitch));
	}
}
