// Stand-in for Minecraft's FluidState: some fluid or none.
package net.minecraft;

public final class class_3610 {
	private final boolean fluid;

	class_3610(boolean fluid) {
		this.fluid = fluid;
	}

	public boolean method_15769() {
		return !fluid;
	}
}
