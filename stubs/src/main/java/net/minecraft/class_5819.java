// Stand-in for Minecraft's Random.
package net.minecraft;

import java.util.Random;

public final class class_5819 {
	private final Random random;

	private class_5819(long seed) {
		this.random = new Random(seed);
	}

	public static class_5819 method_43049(long seed) {
		return new class_5819(seed);
	}

	public float method_43057() {
		return random.nextFloat();
	}

	public boolean method_43056() {
		return random.nextBoolean();
	}

	public int method_43048(int bound) {
		return random.nextInt(bound);
	}

	/** Both ends inclusive. */
	public int method_39332(int min, int max) {
		return min + random.nextInt(max - min + 1);
	}
}
