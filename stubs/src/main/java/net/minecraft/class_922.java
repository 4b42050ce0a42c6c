// Stand-in for Minecraft's LivingEntityRenderer: poses the model, scales, and looks the texture up
// through the texture manager.
package net.minecraft;

import java.util.Map;

public abstract class class_922<T extends class_1309, S extends class_10042, M extends class_583<? super S>> extends class_897<T, S> {
	protected M field_4737;

	public class_922(class_5617.class_5618 context, M model, float shadowRadius) {
		super(context);
		this.field_4737 = model;
		this.field_4673 = shadowRadius;
	}

	/** Limbs swing with the horizontal speed, as if walking at it since the mob's first tick; the
	 * head turns with the body. */
	@Override
	public void updateRenderState(T entity, S state, float tickProgress) {
		super.updateRenderState(entity, state, tickProgress);
		class_243 velocity = entity.method_18798();
		double speed = Math.sqrt(velocity.field_1352 * velocity.field_1352 + velocity.field_1350 * velocity.field_1350);
		state.field_53451 = Math.min(1.0F, (float) speed * 4.0F);
		state.field_53450 = state.field_53328 * state.field_53451;
		state.field_53447 = 0.0F;
		state.field_53448 = entity.method_36455();
	}

	public abstract class_2960 method_3885(S state);

	protected void method_4042(S state, class_4587 matrices) {
	}

	protected float method_55832(S state) {
		return field_4673;
	}

	@Override
	@SuppressWarnings("unchecked")
	protected float method_55831(class_10017 state) {
		return method_55832((S) state);
	}

	@Override
	protected class_2960 render(S state, class_4587 matrices) {
		// Unlike the game, there is no push, body-yaw turn, flip or pop of the stack around the
		// model.
		field_4737.method_2819(state);
		method_4042(state, matrices);
		return class_310.method_1551().method_1531().method_4619(method_3885(state)).id();
	}

	@Override
	protected Map<String, Float> posedParts() {
		return field_4737.posedParts();
	}
}
