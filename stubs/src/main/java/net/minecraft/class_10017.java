// Stand-in for Minecraft's EntityRenderState: what a renderer reads to draw an entity in a frame.
package net.minecraft;

public class class_10017 {
	public float field_53328;
}
