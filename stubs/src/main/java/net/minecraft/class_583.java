// Stand-in for Minecraft's EntityModel: a root part, posed from a render state each frame.
package net.minecraft;

import java.util.LinkedHashMap;
import java.util.Map;

public abstract class class_583<S extends class_10017> {
	static final float DEGREES = (float) (Math.PI / 180.0);

	private final class_630 root;

	protected class_583(class_630 root) {
		this.root = root;
	}

	/** Poses the model for a frame: from the default pose, to which each model adds its own. */
	public void method_2819(S state) {
		method_63514();
	}

	public void method_63514() {
		root.resetPose();
	}

	/** The parts' values that differ from the default pose, as "part/child.value". */
	public Map<String, Float> posedParts() {
		Map<String, Float> changes = new LinkedHashMap<>();
		root.collectChanges("", changes);
		return changes;
	}
}
