// Stand-in for Fabric API's EntityRendererRegistry: the renderer factory of each entity type, the
// game's own for the mobs the frame draws among them.
package net.fabricmc.fabric.api.client.rendering.v1;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_3886;
import net.minecraft.class_5617;
import net.minecraft.class_887;
import net.minecraft.class_946;
import net.minecraft.class_949;

public final class EntityRendererRegistry {
	private static final Map<class_1299<?>, class_5617<?>> FACTORIES = new HashMap<>();

	static {
		register(class_1299.field_6046, class_887::new);
		register(class_1299.field_6137, class_946::new);
		register(class_1299.field_6079, class_949::new);
		register(class_1299.field_6051, class_3886::new);
	}

	private EntityRendererRegistry() {
	}

	public static <E extends class_1297> void register(class_1299<? extends E> type, class_5617<E> factory) {
		FACTORIES.put(type, factory);
	}

	/** The type's renderer factory; a type with none is an error, as in the game. */
	public static class_5617<?> factory(class_1299<?> type) {
		class_5617<?> factory = FACTORIES.get(type);
		if (factory == null) {
			throw new IllegalStateException("No entity renderer registered for " + type);
		}
		return factory;
	}
}
