// Stand-in for Minecraft's ServerWorld: ticks time and entities, fires Fabric API's end-of-world-tick
// event, records particles, keeps saved states, and saves and loads its states and entities.
package net.minecraft;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;

public class class_3218 extends class_1937 implements class_5425 {
	private final class_26 stateManager;
	public final List<String> particles = new ArrayList<>();

	public class_3218(class_5321<class_1937> registryKey) {
		this(registryKey, Map.of());
	}

	/** A world loaded from what {@link #save()} gave. */
	@SuppressWarnings("unchecked")
	public class_3218(class_5321<class_1937> registryKey, Map<String, Object> saved) {
		super(registryKey);
		this.stateManager = new class_26((Map<String, Object>) saved.getOrDefault("states", Map.of()));
		method_29959((Long) saved.getOrDefault("time", 0L));
		for (Map<String, Object> data : (List<Map<String, Object>>) saved.getOrDefault("entities", List.of())) {
			class_1297 entity = class_7923.field_41177.method_10223((class_2960) data.get("id")).method_5883(this, class_3730.field_16459);
			entity.readData(new class_11368(data));
			method_8649(entity);
		}
	}

	/** One world tick: time, then every entity, then the end-of-tick event. */
	public void tick() {
		// Time always advances here; Minecraft skips it when the daylight cycle gamerule is off.
		method_29959(method_8532() + 1);
		for (class_1297 entity : new ArrayList<>(entities)) {
			if (!entity.method_31481()) {
				entity.method_5773();
			}
		}
		entities.removeIf(entity -> entity.method_31481() || !(entity instanceof class_1657) && !entity.method_5805());
		ServerTickEvents.END_WORLD_TICK.invoker().onEndTick(this);
	}

	/** The world's saved states through their codecs, its time and its entities other than players. */
	public Map<String, Object> save() {
		Map<String, Object> saved = new LinkedHashMap<>();
		saved.put("time", method_8532());
		saved.put("states", stateManager.save());
		List<Map<String, Object>> saves = new ArrayList<>();
		for (class_1297 entity : entities) {
			if (!(entity instanceof class_1657)) {
				class_11372 view = new class_11372();
				view.put("id", class_7923.field_41177.method_10221(entity.method_5864()));
				entity.writeData(view);
				saves.add(view.asMap());
			}
		}
		saved.put("entities", saves);
		return saved;
	}

	public class_26 method_17983() {
		return stateManager;
	}

	public Iterable<class_1297> method_27909() {
		return new ArrayList<>(entities);
	}

	public List<class_1657> method_18766(Predicate<? super class_1657> predicate) {
		List<class_1657> players = method_18456();
		players.removeIf(predicate.negate());
		return players;
	}

	public <T extends class_2394> int method_65096(T particle, double x, double y, double z, int count,
			double deltaX, double deltaY, double deltaZ, double speed) {
		particles.add(String.format("%d %s at (%.1f, %.1f, %.1f)", count, particle, x, y, z));
		// Returns count; Minecraft returns how many players got the particles.
		return count;
	}
}
