// Stand-in for Minecraft's LivingEntityRenderState: limb swing and its amplitude, head yaw relative
// to the body, and pitch, in degrees.
package net.minecraft;

public class class_10042 extends class_10017 {
	public float field_53450;
	public float field_53451;
	public float field_53447;
	public float field_53448;
}
