// Stand-in for Minecraft's EntityModelLayer: the id and name a model's data is registered under.
package net.minecraft;

public record class_5601(class_2960 id, String name) {
	@Override
	public String toString() {
		return id + "#" + name;
	}
}
