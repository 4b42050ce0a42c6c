// Not a game class: one frame of the stand-in's client, drawn from the server world it shows, as in
// single-player, and the record of what it drew.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public record ClientFrame(SkyDraw sky, List<EntityDraw> entities) {
	public static ClientFrame draw(class_3218 serverWorld) {
		return draw(serverWorld, 0.0F);
	}

	/**
	 * Keeps the client world following this server world (a new one when the server world is
	 * another), then draws the sky, the moon and every entity but players (the camera is the
	 * player's, in first person) with its type's renderer.
	 */
	@SuppressWarnings("unchecked")
	public static ClientFrame draw(class_3218 serverWorld, float tickProgress) {
		class_310 client = class_310.method_1551();
		if (client.field_1687 == null || client.field_1687.server() != serverWorld) {
			client.field_1687 = new class_638(serverWorld);
		}
		class_638 world = client.field_1687;
		world.sync();

		class_9975 sky = client.skyRendering();
		class_12076 state = new class_12076();
		sky.method_74926(world, tickProgress, new class_4184(), state);
		class_4587 matrices = new class_4587();
		class_12131 phase = class_12131.ofTime(world.method_8532());
		sky.method_62304(phase, 1.0F, matrices);
		SkyDraw skyDraw = new SkyDraw(state.field_63097, state.field_63095, phase, sky.moonScale, sky.moonTexture, matrices.depth());

		List<EntityDraw> drawn = new ArrayList<>();
		for (class_1297 entity : world.getEntities()) {
			if (!(entity instanceof class_1657)) {
				drawn.add(((class_897<class_1297, ?>) client.renderer(entity.method_5864())).draw(entity, tickProgress));
			}
		}
		return new ClientFrame(skyDraw, List.copyOf(drawn));
	}

	/** What was drawn for this entity. */
	public EntityDraw of(class_1297 entity) {
		return entities.stream().filter(draw -> draw.entity() == entity).findFirst()
				.orElseThrow(() -> new IllegalArgumentException(entity.method_5864() + " was not drawn"));
	}

	/** The sky's colours, the moon's phase, scale and texture, and the matrix stack's depth after. */
	public record SkyDraw(int skyColor, int sunsetColor, class_12131 moonPhase, float moonScale, class_2960 moonTexture, int depthAfter) {
		@Override
		public String toString() {
			return String.format("sky #%08X, sunset #%08X, moon %s at scale %.2f with %s, matrix stack depth %d after",
					skyColor, sunsetColor, moonPhase, moonScale, moonTexture, depthAfter);
		}
	}

	/** An entity's texture, scale (the matrix stack's after scaling), shadow radius and posed parts. */
	public record EntityDraw(class_1297 entity, class_2960 texture, float scaleX, float scaleY, float scaleZ, float shadow, Map<String, Float> parts) {
		@Override
		public String toString() {
			StringBuilder parts = new StringBuilder();
			this.parts.forEach((part, value) -> parts.append(String.format(" %s=%.3f", part, value)));
			return String.format("%s: texture %s, scale %.3f x %.3f x %.3f, shadow %.2f, posed:%s",
					entity.method_5864(), texture, scaleX, scaleY, scaleZ, shadow, parts.length() == 0 ? " none" : parts);
		}
	}
}
