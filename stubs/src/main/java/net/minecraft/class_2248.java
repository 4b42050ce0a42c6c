// Stand-in for Minecraft's Block: one default state.
package net.minecraft;

public class class_2248 {
	private final class_2680 defaultState;

	public class_2248(String name, boolean solid, boolean fluid, int luminance) {
		this.defaultState = new class_2680(name, solid, fluid, luminance);
	}

	public class_2680 method_9564() {
		return defaultState;
	}
}
