// Stand-in for Minecraft's EntityRenderer: makes and fills an entity's render state, draws it and
// casts its shadow; the stand-in records what it drew.
package net.minecraft;

import java.util.Map;

public abstract class class_897<T extends class_1297, S extends class_10017> {
	protected float field_4673;

	protected class_897(class_5617.class_5618 context) {
	}

	public abstract S method_55269();

	/** Fills the state from the entity for this frame. */
	public void updateRenderState(T entity, S state, float tickProgress) {
		// Only the age here; the game also fills position, size, name label and more.
		state.field_53328 = entity.field_6012 + tickProgress;
	}

	protected float method_55831(class_10017 state) {
		return field_4673;
	}

	/** Draws the state on the stack; gives the texture drawn with, or null. Nothing here. */
	protected class_2960 render(S state, class_4587 matrices) {
		return null;
	}

	/** The model's parts that differ from its default pose: none here. */
	protected Map<String, Float> posedParts() {
		return Map.of();
	}

	/** One frame's drawing of the entity: render state, drawing, shadow. */
	public ClientFrame.EntityDraw draw(T entity, float tickProgress) {
		S state = method_55269();
		updateRenderState(entity, state, tickProgress);
		class_4587 matrices = new class_4587();
		class_2960 texture = render(state, matrices);
		if (matrices.depth() != 0) {
			throw new IllegalStateException("Matrix stack not back to its depth after drawing " + entity.method_5864());
		}
		return new ClientFrame.EntityDraw(entity, texture, matrices.scaleX(), matrices.scaleY(), matrices.scaleZ(),
				method_55831(state), posedParts());
	}
}
