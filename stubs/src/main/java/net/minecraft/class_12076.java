// Stand-in for Minecraft's SkyRenderState: the sky colour and the sunset colour (ARGB, 0 for none).
package net.minecraft;

public class class_12076 {
	public int field_63097;
	public int field_63095;
}
