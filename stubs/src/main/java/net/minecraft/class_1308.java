// Stand-in for Minecraft's MobEntity: goals, target, navigation and the server-side AI tick.
package net.minecraft;

public abstract class class_1308 extends class_1309 {
	protected final class_1355 field_6201 = new class_1355();
	protected final class_1355 field_6185 = new class_1355();
	protected int field_6194;
	private final class_1408 navigation = new class_1408(this);
	private class_1309 target;

	protected class_1308(class_1299<? extends class_1308> type, class_1937 world) {
		super(type, world);
		if (world instanceof class_3218) {
			method_5959();
		}
	}

	protected void method_5959() {
	}

	@Override
	public void method_6007() {
		super.method_6007();
		if (method_73183() instanceof class_3218 world) {
			// Targets tick before goals, then navigation, as in the game, but no move, look or
			// jump control ticks.
			field_6185.method_6275();
			field_6201.method_6275();
			navigation.method_6360();
			method_5958(world);
		}
	}

	protected void method_5958(class_3218 world) {
	}

	public class_1309 method_5968() {
		return target;
	}

	public void method_5980(class_1309 target) {
		this.target = target;
	}

	public class_1408 method_5942() {
		return navigation;
	}

	/** Hits the target for the attack damage attribute. */
	public boolean method_6121(class_3218 world, class_1297 target) {
		return target instanceof class_1309 living
				&& living.method_64397(world, new class_1282(this), (float) method_45325(class_5134.field_23721));
	}

	protected class_3414 method_5994() {
		return null;
	}
}
