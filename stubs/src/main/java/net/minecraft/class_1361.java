// Stand-in for Minecraft's LookAtEntityGoal: now and then looks at the nearest entity of a kind in range.
package net.minecraft;

import java.util.EnumSet;

public class class_1361 extends class_1352 {
	private final class_1308 mob;
	private final Class<? extends class_1309> targetType;
	private final float range;
	private class_1297 lookTarget;
	private int lookTime;

	public class_1361(class_1308 mob, Class<? extends class_1309> targetType, float range) {
		this.mob = mob;
		this.targetType = targetType;
		this.range = range;
		method_6265(EnumSet.of(class_4134.field_18406));
	}

	@Override
	public boolean method_6264() {
		if (mob.method_59922().method_43057() >= 0.02F) {
			return false;
		}
		lookTarget = null;
		for (class_1297 entity : mob.method_73183().getEntities()) {
			if (entity != mob && targetType.isInstance(entity) && mob.method_5858(entity) <= range * range
					&& (lookTarget == null || mob.method_5858(entity) < mob.method_5858(lookTarget))) {
				lookTarget = entity;
			}
		}
		return lookTarget != null;
	}

	@Override
	public boolean method_6266() {
		return lookTarget.method_5805() && mob.method_5858(lookTarget) <= range * range && lookTime > 0;
	}

	@Override
	public void method_6269() {
		lookTime = 40 + mob.method_59922().method_43048(40);
	}

	@Override
	public void method_6268() {
		// Turns fully at once; the game turns gradually through its look control.
		mob.lookAt(lookTarget.method_23317(), lookTarget.method_33571().field_1351, lookTarget.method_23321());
		lookTime--;
	}
}
