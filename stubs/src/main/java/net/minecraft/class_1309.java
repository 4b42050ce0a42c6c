// Stand-in for Minecraft's LivingEntity: attributes, health, damage, status effects and line of sight.
package net.minecraft;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;

public abstract class class_1309 extends class_1297 {
	private final class_5132 attributes;
	private final Map<class_1291, class_1293> effects = new LinkedHashMap<>();
	private float health;
	private class_1309 attacker;

	protected class_1309(class_1299<? extends class_1309> type, class_1937 world) {
		super(type, world);
		this.attributes = type.method_5888();
		this.health = method_6063();
	}

	@Override
	public void method_5773() {
		super.method_5773();
		for (class_1293 effect : new ArrayList<>(effects.values())) {
			if (!effect.tick()) {
				effects.remove(effect.method_5579());
			}
		}
		if (method_5805()) {
			method_6007();
		}
		this.field_6012++;
	}

	/** Per-tick movement update. */
	public void method_6007() {
	}

	public double method_45325(class_1320 attribute) {
		return attributes.method_26864(attribute);
	}

	public float method_6032() {
		return health;
	}

	public void method_6033(float health) {
		this.health = Math.max(0.0F, Math.min(health, method_6063()));
	}

	public float method_6063() {
		return (float) method_45325(class_5134.field_23716);
	}

	@Override
	public boolean method_5805() {
		return super.method_5805() && health > 0.0F;
	}

	public class_1309 method_6065() {
		return attacker;
	}

	/** Takes damage from a source; plays the hurt or death sound. */
	public boolean method_64397(class_3218 world, class_1282 source, float amount) {
		if (!method_5805()) {
			return false;
		}
		if (source.method_5529() instanceof class_1309 livingAttacker) {
			attacker = livingAttacker;
		}
		// The whole amount comes off; the game also applies armor, Resistance and a hurt cooldown
		// between hits.
		method_6033(health - amount);
		class_3414 sound = method_5805() ? method_6011(source) : method_6002();
		if (sound != null) {
			method_5783(sound, 1.0F, 1.0F);
		}
		return true;
	}

	protected class_3414 method_6011(class_1282 source) {
		return null;
	}

	protected class_3414 method_6002() {
		return null;
	}

	/** Adds an effect, or upgrades the one held: a higher amplifier, or a longer duration at the same one. */
	public boolean method_6092(class_1293 effect) {
		class_1293 held = effects.get(effect.method_5579());
		if (held != null && (held.method_5578() > effect.method_5578()
				|| held.method_5578() == effect.method_5578() && held.method_5584() >= effect.method_5584())) {
			return false;
		}
		effects.put(effect.method_5579(), effect);
		return true;
	}

	public boolean method_6059(class_1291 effect) {
		return effects.containsKey(effect);
	}

	public class_1293 method_6112(class_1291 effect) {
		return effects.get(effect);
	}

	public Collection<class_1293> method_6026() {
		return effects.values();
	}

	/** Line of sight from eye to eye: no solid block in between. */
	public boolean method_6057(class_1297 other) {
		class_243 from = method_33571();
		class_243 to = other.method_33571();
		double distance = Math.sqrt(from.method_1025(to));
		// Sampled every quarter block, so thin corners can be missed; the game casts an exact ray
		// and fails beyond 128 blocks.
		for (double step = 0.25; step < distance; step += 0.25) {
			class_243 at = from.method_1031((to.field_1352 - from.field_1352) * step / distance,
					(to.field_1351 - from.field_1351) * step / distance, (to.field_1350 - from.field_1350) * step / distance);
			class_2338 pos = class_2338.method_49637(at.field_1352, at.field_1351, at.field_1350);
			if (method_73183().method_8320(pos).method_26212(method_73183(), pos)) {
				return false;
			}
		}
		return true;
	}

	/** The game's writeCustomData for living entities: subclasses call it first. */
	@Override
	protected void method_5652(class_11372 view) {
		view.put("Health", health);
	}

	@Override
	protected void method_5749(class_11368 view) {
		health = (Float) view.get("Health");
	}
}
