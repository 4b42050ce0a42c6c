// Stand-in for Minecraft's StatusEffectInstance: an effect, its remaining ticks and amplifier.
package net.minecraft;

public final class class_1293 {
	private final class_1291 effect;
	private final int amplifier;
	private int duration;

	public class_1293(class_1291 effect, int duration, int amplifier) {
		this(effect, duration, amplifier, false, true, true);
	}

	/**
	 * Flags are dropped here; the game keeps them.
	 */
	public class_1293(class_1291 effect, int duration, int amplifier, boolean ambient, boolean showParticles, boolean showIcon) {
		this.effect = effect;
		this.duration = duration;
		this.amplifier = amplifier;
	}

	public class_1291 method_5579() {
		return effect;
	}

	public int method_5584() {
		return duration;
	}

	public int method_5578() {
		return amplifier;
	}

	/** Counts one tick down; false once it has run out. */
	boolean tick() {
		return --duration > 0;
	}

	@Override
	public String toString() {
		return effect + (amplifier > 0 ? " " + (amplifier + 1) : "") + " (" + duration + ")";
	}
}
