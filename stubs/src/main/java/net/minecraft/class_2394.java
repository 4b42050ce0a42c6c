// Stand-in for Minecraft's ParticleEffect: a particle type, named by its field in ParticleTypes.
package net.minecraft;

public record class_2394(String name) {
	@Override
	public String toString() {
		return name;
	}
}
