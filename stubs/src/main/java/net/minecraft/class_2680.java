// Stand-in for Minecraft's BlockState: air, a full solid block or a fluid, and its light.
package net.minecraft;

public final class class_2680 {
	private final String name;
	private final boolean solid;
	private final class_3610 fluid;
	private final int luminance;

	class_2680(String name, boolean solid, boolean fluid, int luminance) {
		this.name = name;
		this.solid = solid;
		this.fluid = new class_3610(fluid);
		this.luminance = luminance;
	}

	public boolean method_26215() {
		return !solid && fluid.method_15769();
	}

	public boolean method_26212(class_1937 world, class_2338 pos) {
		return solid;
	}

	public class_3610 method_26227() {
		return fluid;
	}

	public int method_26213() {
		return luminance;
	}

	@Override
	public String toString() {
		return name;
	}
}
