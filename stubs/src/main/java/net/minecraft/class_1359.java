// Stand-in for Minecraft's PounceAtTargetGoal: from the ground, now and then, leaps at a target 2 to
// 4 blocks away.
package net.minecraft;

import java.util.EnumSet;

public class class_1359 extends class_1352 {
	private final class_1308 mob;
	private final float velocity;

	public class_1359(class_1308 mob, float velocity) {
		this.mob = mob;
		this.velocity = velocity;
		method_6265(EnumSet.of(class_4134.field_18407, class_4134.field_18405));
	}

	@Override
	public boolean method_6264() {
		class_1309 target = mob.method_5968();
		if (target == null || !mob.method_24828()) {
			return false;
		}
		double distance = mob.method_5858(target);
		// Chance one in five per check; the game also refuses a mob with passengers.
		return distance >= 4.0 && distance <= 16.0 && mob.method_59922().method_43048(5) == 0;
	}

	@Override
	public boolean method_6266() {
		return !mob.method_24828();
	}

	@Override
	public void method_6269() {
		class_1309 target = mob.method_5968();
		class_243 push = new class_243(target.method_23317() - mob.method_23317(), 0.0, target.method_23321() - mob.method_23321()).method_1029().method_1021(0.4);
		mob.method_18799(new class_243(push.field_1352 + mob.method_18798().field_1352 * 0.2, velocity, push.field_1350 + mob.method_18798().field_1350 * 0.2));
	}
}
