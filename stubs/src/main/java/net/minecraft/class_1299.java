// Stand-in for Minecraft's EntityType: the factory, group, size and default attributes of a kind of entity.
package net.minecraft;

public final class class_1299<T extends class_1297> {
	public static final class_1299<class_1657> field_6097 = register("player",
			new class_1299<>((type, world) -> null, class_1311.field_17715, class_4048.method_18385(0.6F, 1.8F), class_1588.method_26918().method_26868(class_5134.field_23719, 0.1).method_26866()));
	public static final class_1299<class_1642> field_6051 = register("zombie",
			new class_1299<>(class_1642::new, class_1311.field_6302, class_4048.method_18385(0.6F, 1.95F), class_1642.method_26940().method_26866()));
	public static final class_1299<class_1548> field_6046 = register("creeper",
			new class_1299<>(class_1548::new, class_1311.field_6302, class_4048.method_18385(0.6F, 1.7F), class_1588.method_26918().method_26866()));
	public static final class_1299<class_1613> field_6137 = register("skeleton",
			new class_1299<>(class_1613::new, class_1311.field_6302, class_4048.method_18385(0.6F, 1.99F), class_1588.method_26918().method_26866()));
	public static final class_1299<class_1628> field_6079 = register("spider",
			new class_1299<>(class_1628::new, class_1311.field_6302, class_4048.method_18385(1.4F, 0.9F), class_1588.method_26918().method_26866()));

	private final class_4049<T> factory;
	private final class_1311 spawnGroup;
	private final class_4048 dimensions;
	private final class_5132 attributes;

	public class_1299(class_4049<T> factory, class_1311 spawnGroup, class_4048 dimensions, class_5132 attributes) {
		this.factory = factory;
		this.spawnGroup = spawnGroup;
		this.dimensions = dimensions;
		this.attributes = attributes;
	}

	private static <T extends class_1297> class_1299<T> register(String path, class_1299<T> type) {
		return class_2378.method_10230(class_7923.field_41177, class_2960.method_60655("minecraft", path), type);
	}

	public T method_5883(class_1937 world, class_3730 reason) {
		// The reason is unused and no feature check is made; the game returns null for a type not
		// enabled in the world.
		return factory.create(this, world);
	}

	public class_1311 method_5891() {
		return spawnGroup;
	}

	public class_4048 method_18386() {
		return dimensions;
	}

	/** The type's default attributes: each living entity starts from a copy. */
	public class_5132 method_5888() {
		// The game keeps default attributes in a separate registry, not on the type.
		return attributes.copy();
	}

	@Override
	public String toString() {
		return String.valueOf(class_7923.field_41177.method_10221(this));
	}

	@FunctionalInterface
	public interface class_4049<T extends class_1297> {
		T create(class_1299<T> type, class_1937 world);
	}
}
