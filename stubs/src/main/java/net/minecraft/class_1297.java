// Stand-in for Minecraft's Entity: position, angles, velocity with plain gravity, age, sounds and saved data.
package net.minecraft;

import java.util.UUID;

public abstract class class_1297 {
	private final class_1299<?> type;
	private final class_1937 world;
	private final class_5819 random;
	private UUID uuid;
	private double x;
	private double y;
	private double z;
	private float yaw;
	private float pitch;
	private class_243 velocity = class_243.field_1353;
	private boolean onGround;
	private boolean removed;
	public int field_6012;

	protected class_1297(class_1299<?> type, class_1937 world) {
		this.type = type;
		this.world = world;
		// Seeded from the world's random, unlike the game's entity random, which is unseeded.
		this.random = class_5819.method_43049(world.random.nextLong());
		// Built from two raw longs, where the game makes a random version 4 UUID.
		this.uuid = new UUID(world.random.nextLong(), world.random.nextLong());
	}

	/** One tick: plain gravity and velocity; no collisions but the floor. */
	public void method_5773() {
		class_243 v = onGround && velocity.field_1351 <= 0.0 ? velocity : velocity.method_1031(0.0, -0.08, 0.0);
		double nextY = y + v.field_1351;
		class_2338 feet = class_2338.method_49637(x + v.field_1352, nextY, z + v.field_1350);
		if (v.field_1351 <= 0.0 && world.method_8320(feet).method_26212(world, feet)) {
			nextY = feet.method_10264() + 1;
			v = new class_243(v.field_1352, 0.0, v.field_1350);
		}
		x += v.field_1352;
		y = nextY;
		z += v.field_1350;
		class_2338 below = class_2338.method_49637(x, y - 0.01, z);
		onGround = v.field_1351 <= 0.0 && world.method_8320(below).method_26212(world, below);
		velocity = onGround ? new class_243(v.field_1352 * 0.5, 0.0, v.field_1350 * 0.5) : new class_243(v.field_1352 * 0.91, v.field_1351 * 0.98, v.field_1350 * 0.91);
	}

	public class_1299<?> method_5864() {
		return type;
	}

	public class_1937 method_73183() {
		return world;
	}

	public class_5819 method_59922() {
		return random;
	}

	public UUID method_5667() {
		return uuid;
	}

	public double method_23317() {
		return x;
	}

	public double method_23318() {
		return y;
	}

	public double method_23321() {
		return z;
	}

	public double method_23323(double heightScale) {
		return y + method_17682() * heightScale;
	}

	public float method_17681() {
		return type.method_18386().field_18067();
	}

	public float method_17682() {
		return type.method_18386().field_18068();
	}

	public float method_5751() {
		return method_17682() * 0.85F;
	}

	public class_243 method_33571() {
		return new class_243(x, y + method_5751(), z);
	}

	public class_2338 method_24515() {
		return class_2338.method_49637(x, y, z);
	}

	public float method_36454() {
		return yaw;
	}

	public float method_36455() {
		return pitch;
	}

	public void method_36456(float yaw) {
		this.yaw = yaw;
	}

	public void method_5808(double x, double y, double z, float yaw, float pitch) {
		this.x = x;
		this.y = y;
		this.z = z;
		this.yaw = yaw;
		this.pitch = pitch;
		class_2338 below = class_2338.method_49637(x, y - 0.01, z);
		this.onGround = world.method_8320(below).method_26212(world, below);
	}

	/** Look vector from pitch and yaw, in degrees: yaw 0 faces +Z. */
	public class_243 method_5828(float tickProgress) {
		// tickProgress is ignored; the game interpolates between last tick's angles and these.
		double pitchRad = Math.toRadians(pitch);
		double yawRad = Math.toRadians(yaw);
		return new class_243(-Math.sin(yawRad) * Math.cos(pitchRad), -Math.sin(pitchRad), Math.cos(yawRad) * Math.cos(pitchRad));
	}

	/** Turns to face a point. */
	public void lookAt(double targetX, double targetY, double targetZ) {
		double dx = targetX - x;
		double dy = targetY - method_33571().field_1351;
		double dz = targetZ - z;
		this.yaw = (float) Math.toDegrees(Math.atan2(-dx, dz));
		this.pitch = (float) -Math.toDegrees(Math.atan2(dy, Math.sqrt(dx * dx + dz * dz)));
	}

	public double method_5858(class_1297 other) {
		return method_5707(new class_243(other.x, other.y, other.z));
	}

	public double method_5707(class_243 pos) {
		return new class_243(x, y, z).method_1025(pos);
	}

	public class_243 method_18798() {
		return velocity;
	}

	public void method_18799(class_243 velocity) {
		this.velocity = velocity;
		if (velocity.field_1351 > 0.0) {
			onGround = false;
		}
	}

	public boolean method_24828() {
		return onGround;
	}

	public boolean method_5805() {
		return !removed;
	}

	public boolean method_31481() {
		return removed;
	}

	public void method_31472() {
		removed = true;
	}

	public void method_5783(class_3414 sound, float volume, float pitch) {
		// No silence check here; the game plays nothing for a silent entity.
		world.recordSound(sound, x, y, z, volume, pitch);
	}

	/**
	 * Empty here; the game plays the stepped-on block's step sound.
	 */
	protected void method_5712(class_2338 pos, class_2680 state) {
	}

	/** The game's writeData: uuid, position and angles, then the entity's own data. */
	public void writeData(class_11372 view) {
		// UUID is saved as a string; the game saves it as an int array.
		view.put("UUID", uuid.toString());
		view.put("Pos", new double[] {x, y, z});
		view.put("Rotation", new float[] {yaw, pitch});
		method_5652(view);
	}

	/** The game's readData. */
	public void readData(class_11368 view) {
		uuid = UUID.fromString(view.method_71428("UUID", uuid.toString()));
		double[] pos = (double[]) view.get("Pos");
		float[] rotation = (float[]) view.get("Rotation");
		method_5808(pos[0], pos[1], pos[2], rotation[0], rotation[1]);
		method_5749(view);
	}

	protected abstract void method_5652(class_11372 view);

	protected abstract void method_5749(class_11368 view);
}
