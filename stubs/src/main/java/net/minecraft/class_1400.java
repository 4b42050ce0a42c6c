// Stand-in for Minecraft's ActiveTargetGoal: targets the nearest entity of a kind within the follow
// range, players in survival only, in sight if asked.
package net.minecraft;

import java.util.EnumSet;

public class class_1400<T extends class_1309> extends class_1352 {
	private final class_1308 mob;
	private final Class<T> targetClass;
	private final boolean checkVisibility;
	private class_1309 found;

	public class_1400(class_1308 mob, Class<T> targetClass, boolean checkVisibility) {
		this.mob = mob;
		this.targetClass = targetClass;
		this.checkVisibility = checkVisibility;
		method_6265(EnumSet.of(class_4134.field_18408));
	}

	private boolean canTarget(class_1297 entity) {
		double range = mob.method_45325(class_5134.field_23717);
		return entity != mob && targetClass.isInstance(entity) && entity.method_5805()
				&& !(entity instanceof class_1657 player && (player.method_68878() || player.method_7325()))
				&& mob.method_5858(entity) <= range * range && (!checkVisibility || mob.method_6057(entity));
	}

	@Override
	public boolean method_6264() {
		// The search runs on every call, while Minecraft's goal by default searches only one time
		// in ten.
		found = null;
		for (class_1297 entity : mob.method_73183().getEntities()) {
			if (canTarget(entity) && (found == null || mob.method_5858(entity) < mob.method_5858(found))) {
				found = (class_1309) entity;
			}
		}
		return found != null;
	}

	@Override
	public boolean method_6266() {
		class_1309 target = mob.method_5968();
		return target != null && canTarget(target);
	}

	@Override
	public void method_6269() {
		mob.method_5980(found);
	}

	@Override
	public void method_6270() {
		mob.method_5980(null);
	}
}
