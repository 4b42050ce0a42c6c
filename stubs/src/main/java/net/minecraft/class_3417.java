// Stand-in for Minecraft's SoundEvents: the vanilla sounds the mod plays, named by their fields.
package net.minecraft;

public final class class_3417 {
	public static final class_3414 field_15007 = of("field_15007");
	public static final class_3414 field_15146 = of("field_15146");
	public static final class_3414 field_14772 = of("field_14772");
	public static final class_3414 field_15196 = of("field_15196");
	public static final class_3414 field_14892 = of("field_14892");
	public static final class_3414 field_15046 = of("field_15046");

	private class_3417() {
	}

	private static class_3414 of(String name) {
		return class_3414.method_47908(class_2960.method_60655("minecraft", name));
	}
}
