// Stand-in for Minecraft's GoalSelector: runs goals by priority; a goal takes the controls it needs
// from running goals of lower priority (higher number).
package net.minecraft;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

public final class class_1355 {
	private final List<Entry> goals = new ArrayList<>();

	public void method_6277(int priority, class_1352 goal) {
		goals.add(new Entry(priority, goal));
		goals.sort(Comparator.comparingInt(entry -> entry.priority));
	}

	public void method_6275() {
		for (Entry entry : goals) {
			if (entry.running && !entry.goal.method_6266()) {
				entry.stop();
			}
		}
		for (Entry entry : goals) {
			if (!entry.running && canTakeControls(entry) && entry.goal.method_6264()) {
				for (Entry other : goals) {
					if (other.running && other.conflicts(entry)) {
						other.stop();
					}
				}
				entry.running = true;
				entry.goal.method_6269();
			}
		}
		for (Entry entry : goals) {
			if (entry.running) {
				entry.goal.method_6268();
			}
		}
	}

	private boolean canTakeControls(Entry entry) {
		// An equal or lower number blocks, as in the game, which also replaces only goals that can
		// stop; that check is absent.
		return goals.stream().noneMatch(other -> other.running && other.conflicts(entry) && other.priority <= entry.priority);
	}

	private static final class Entry {
		private final int priority;
		private final class_1352 goal;
		private boolean running;

		private Entry(int priority, class_1352 goal) {
			this.priority = priority;
			this.goal = goal;
		}

		private boolean conflicts(Entry other) {
			return goal.method_6271().stream().anyMatch(other.goal.method_6271()::contains);
		}

		private void stop() {
			running = false;
			goal.method_6270();
		}
	}
}
