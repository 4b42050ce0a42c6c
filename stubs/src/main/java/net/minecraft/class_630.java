// Stand-in for Minecraft's ModelPart: a pose (pivot, angles in radians, scale) and named children;
// it keeps its default pose to reset to. No cuboids: nothing is drawn.
package net.minecraft;

import java.util.Map;
import java.util.NoSuchElementException;

public final class class_630 {
	private static final String[] POSE = {"pivotX", "pivotY", "pivotZ", "pitch", "yaw", "roll", "scaleX", "scaleY", "scaleZ"};

	public float field_3657;
	public float field_3656;
	public float field_3655;
	public float field_3654;
	public float field_3675;
	public float field_3674;
	public float field_37938;
	public float field_37939;
	public float field_37940;
	/**
	 * Fixed once baked here; the game's part can take a new default pose later.
	 */
	private final float[] defaultPose;
	private final Map<String, class_630> children;

	class_630(class_5603 transform, Map<String, class_630> children) {
		this.defaultPose = new float[] {transform.x(), transform.y(), transform.z(), transform.pitch(), transform.yaw(), transform.roll(), 1.0F, 1.0F, 1.0F};
		this.children = children;
		resetPose();
	}

	public class_630 method_32086(String name) {
		class_630 child = children.get(name);
		if (child == null) {
			throw new NoSuchElementException("Can't find part " + name);
		}
		return child;
	}

	/** Back to the default pose, children too. */
	void resetPose() {
		float[] p = defaultPose;
		field_3657 = p[0];
		field_3656 = p[1];
		field_3655 = p[2];
		field_3654 = p[3];
		field_3675 = p[4];
		field_3674 = p[5];
		field_37938 = p[6];
		field_37939 = p[7];
		field_37940 = p[8];
		children.values().forEach(class_630::resetPose);
	}

	/** Puts each value, here and below, that differs from the default pose, as "path.value". */
	void collectChanges(String path, Map<String, Float> changes) {
		float[] pose = {field_3657, field_3656, field_3655, field_3654, field_3675, field_3674, field_37938, field_37939, field_37940};
		for (int i = 0; i < pose.length; i++) {
			if (pose[i] != defaultPose[i]) {
				changes.put((path.isEmpty() ? "root" : path) + "." + POSE[i], pose[i]);
			}
		}
		children.forEach((name, child) -> child.collectChanges(path.isEmpty() ? name : path + "/" + name, changes));
	}
}
