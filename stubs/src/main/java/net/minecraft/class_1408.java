// Stand-in for Minecraft's EntityNavigation: walks a mob straight toward a spot or an entity, one
// step up at most; no pathfinding.
package net.minecraft;

public final class class_1408 {
	private final class_1308 mob;
	private class_243 destination;
	private class_1297 followed;
	private double speed;

	class_1408(class_1308 mob) {
		this.mob = mob;
	}

	public boolean method_6337(double x, double y, double z, double speed) {
		this.destination = new class_243(x, y, z);
		this.followed = null;
		this.speed = speed;
		// This always returns true, while Minecraft's navigation returns false when no path is
		// found.
		return true;
	}

	public boolean method_6335(class_1297 entity, double speed) {
		this.followed = entity;
		this.destination = null;
		this.speed = speed;
		return true;
	}

	public void method_6340() {
		destination = null;
		followed = null;
	}

	public boolean method_6357() {
		return destination == null && followed == null;
	}

	/** One step toward the destination, at the mob's movement speed times the goal's speed. */
	void method_6360() {
		class_243 to = followed != null ? new class_243(followed.method_23317(), followed.method_23318(), followed.method_23321()) : destination;
		if (to == null) {
			return;
		}
		double dx = to.field_1352 - mob.method_23317();
		double dz = to.field_1350 - mob.method_23321();
		double distance = Math.sqrt(dx * dx + dz * dz);
		if (distance < 0.5) {
			destination = null;
			return;
		}
		double step = Math.min(distance, mob.method_45325(class_5134.field_23719) * speed);
		double x = mob.method_23317() + dx / distance * step;
		double z = mob.method_23321() + dz / distance * step;
		double y = mob.method_23318();
		class_1937 world = mob.method_73183();
		class_2338 feet = class_2338.method_49637(x, y, z);
		if (world.method_8320(feet).method_26212(world, feet)) {
			if (world.method_8320(feet.method_10084()).method_26212(world, feet.method_10084())
					|| world.method_8320(feet.method_10084().method_10084()).method_26212(world, feet.method_10084().method_10084())) {
				return;
			}
			y = feet.method_10264() + 1;
		}
		// The mob is moved straight to the new spot, not pushed through a move control as in
		// Minecraft.
		mob.method_5808(x, y, z, (float) Math.toDegrees(Math.atan2(-dx, dz)), mob.method_36455());
	}
}
