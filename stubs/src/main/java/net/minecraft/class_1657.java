// Stand-in for Minecraft's PlayerEntity: a named player in survival, creative or spectator mode.
package net.minecraft;

public class class_1657 extends class_1309 {
	private final String name;
	private boolean creative;
	private boolean spectator;

	public class_1657(class_1937 world, String name) {
		super(class_1299.field_6097, world);
		this.name = name;
	}

	@Override
	public float method_5751() {
		return 1.62F;
	}

	/**
	 * Plain String here; Minecraft returns Text.
	 */
	public String getName() {
		return name;
	}

	public void setGameMode(boolean creative, boolean spectator) {
		this.creative = creative;
		this.spectator = spectator;
	}

	public boolean method_68878() {
		return creative;
	}

	public boolean method_7325() {
		return spectator;
	}
}
