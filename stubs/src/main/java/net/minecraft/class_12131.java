// Stand-in for Minecraft's MoonPhase: the eight phases, each with its texture.
package net.minecraft;

public enum class_12131 {
	FULL_MOON("full_moon"),
	WANING_GIBBOUS("waning_gibbous"),
	THIRD_QUARTER("third_quarter"),
	WANING_CRESCENT("waning_crescent"),
	NEW_MOON("new_moon"),
	WAXING_CRESCENT("waxing_crescent"),
	FIRST_QUARTER("first_quarter"),
	WAXING_GIBBOUS("waxing_gibbous");

	private final class_2960 texture;

	class_12131(String name) {
		this.texture = class_2960.method_60655("minecraft", "textures/environment/celestial/moon/" + name + ".png");
	}

	public class_2960 texture() {
		return texture;
	}

	/** The phase of the day this time falls in: full on day 0, then one phase a day. */
	public static class_12131 ofTime(long timeOfDay) {
		return values()[(int) Math.floorMod(Math.floorDiv(timeOfDay, 24000L), 8L)];
	}
}
