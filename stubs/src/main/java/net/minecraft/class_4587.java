// Stand-in for Minecraft's MatrixStack: a stack of scales, the only transform the frame uses.
package net.minecraft;

import java.util.ArrayDeque;
import java.util.Deque;

public class class_4587 {
	private final Deque<float[]> entries = new ArrayDeque<>();

	public class_4587() {
		entries.push(new float[] {1.0F, 1.0F, 1.0F});
	}

	public void method_22903() {
		entries.push(entries.peek().clone());
	}

	public void method_22909() {
		if (entries.size() == 1) {
			throw new IllegalStateException("Matrix stack popped more than pushed");
		}
		entries.pop();
	}

	public void method_22905(float x, float y, float z) {
		float[] scale = entries.peek();
		scale[0] *= x;
		scale[1] *= y;
		scale[2] *= z;
	}

	/** Entries pushed and not yet popped. */
	public int depth() {
		return entries.size() - 1;
	}

	public float scaleX() {
		return entries.peek()[0];
	}

	public float scaleY() {
		return entries.peek()[1];
	}

	public float scaleZ() {
		return entries.peek()[2];
	}
}
