// Stand-in for Minecraft's ZombieBaseEntityRenderer: the renderer zombie kinds share.
package net.minecraft;

public abstract class class_968<T extends class_1642, S extends class_10086, M extends class_3968<S>> extends class_927<T, S, M> {
	private static final class_2960 TEXTURE = class_2960.method_60655("minecraft", "textures/entity/zombie/zombie.png");

	/**
	 * Takes no baby or armor models, unlike the game's.
	 */
	protected class_968(class_5617.class_5618 context, M model) {
		super(context, model, 0.5F);
	}

	@Override
	public class_2960 method_3885(S state) {
		return method_4163(state);
	}

	public class_2960 method_4163(S state) {
		return TEXTURE;
	}
}
