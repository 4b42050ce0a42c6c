// Stand-in for Minecraft's SkyRendering: fills the sky render state with plain vanilla colours (a
// plains sky dimmed by the time of day, and a sunset or sunrise glow near the horizon) and draws
// the moon, recording its scale and texture.
package net.minecraft;

public class class_9975 {
	private static final int PLAINS_SKY = 0x78A7FF;

	private final class_1060 textureManager;
	float moonScale;
	class_2960 moonTexture;

	public class_9975(class_1060 textureManager) {
		this.textureManager = textureManager;
	}

	public void method_74926(class_638 world, float tickProgress, class_4184 camera, class_12076 state) {
		double day = (world.method_8532() + tickProgress) / 24000.0 - 0.25;
		double fraction = day - Math.floor(day);
		double skyAngle = (fraction * 2.0 + (0.5 - Math.cos(fraction * Math.PI) / 2.0)) / 3.0;
		// The sun's height: 1 at noon, -1 at midnight.
		float height = (float) Math.cos(skyAngle * Math.PI * 2.0);
		float light = Math.max(0.0F, Math.min(1.0F, height * 2.0F + 0.5F));
		state.field_63097 = argb(1.0F, (PLAINS_SKY >> 16 & 0xFF) / 255.0F * light, (PLAINS_SKY >> 8 & 0xFF) / 255.0F * light, (PLAINS_SKY & 0xFF) / 255.0F * light);
		if (Math.abs(height) <= 0.4F) {
			float h = height / 0.4F * 0.5F + 0.5F;
			float glow = 1.0F - (1.0F - class_3532.method_15374(h * (float) Math.PI)) * 0.99F;
			state.field_63095 = argb(glow * glow, h * 0.3F + 0.7F, h * h * 0.7F + 0.2F, 0.2F);
		} else {
			state.field_63095 = 0;
		}
	}

	/** Draws the moon of this phase: the stand-in records its scale and texture. */
	public void method_62304(class_12131 phase, float alpha, class_4587 matrices) {
		// Alpha is not used here; the game draws the moon faded by it.
		moonTexture = method_74757(textureManager, phase.texture()).id();
		moonScale = matrices.scaleX();
	}

	public class_1044 method_74757(class_1060 textureManager, class_2960 id) {
		return textureManager.method_4619(id);
	}

	private static int argb(float a, float r, float g, float b) {
		return Math.round(a * 255.0F) << 24 | Math.round(r * 255.0F) << 16 | Math.round(g * 255.0F) << 8 | Math.round(b * 255.0F);
	}
}
