// Stand-in for Minecraft's ZombieEntityRenderState.
package net.minecraft;

public class class_10086 extends class_10042 {
}
