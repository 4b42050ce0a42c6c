// Stand-in for Minecraft's ServerWorldAccess: what a spawn rule reads of the world.
package net.minecraft;

public interface class_5425 {
	class_2680 method_8320(class_2338 pos);

	int method_22339(class_2338 pos);
}
