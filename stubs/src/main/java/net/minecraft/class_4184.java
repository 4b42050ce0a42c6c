// Stand-in for Minecraft's Camera: the frame's point of view; the plain sky reads nothing from it.
package net.minecraft;

public class class_4184 {
}
