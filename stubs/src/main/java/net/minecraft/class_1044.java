// Stand-in for Minecraft's AbstractTexture: a texture read from its PNG, with its size.
package net.minecraft;

public record class_1044(class_2960 id, int width, int height) {
}
