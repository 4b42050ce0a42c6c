// Stand-in for Minecraft's ZombieEntity: its tick and whether it can break doors.
package net.minecraft;

public class class_1642 extends class_1588 {
	private boolean canBreakDoors;

	public class_1642(class_1299<? extends class_1642> type, class_1937 world) {
		super(type, world);
	}

	public static class_5132.class_5133 method_26940() {
		return class_1588.method_26918()
				.method_26868(class_5134.field_23717, 35.0)
				.method_26868(class_5134.field_23719, 0.23)
				.method_26868(class_5134.field_23721, 3.0)
				.method_26868(class_5134.field_23724, 2.0);
	}

	@Override
	public void method_5773() {
		super.method_5773();
	}

	public boolean method_7211() {
		return canBreakDoors;
	}

	public void method_7201(boolean canBreakDoors) {
		// Only the flag is stored; Minecraft also adds or removes the door-breaking goal.
		this.canBreakDoors = canBreakDoors;
	}
}
