// Stand-in for Fabric API's FabricEntityTypeBuilder: builds a mob's EntityType with its default
// attributes, and registers its spawn rule.
package net.fabricmc.fabric.api.object.builder.v1.entity;

import java.util.function.Supplier;

import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1308;
import net.minecraft.class_1311;
import net.minecraft.class_1317;
import net.minecraft.class_2902;
import net.minecraft.class_4048;
import net.minecraft.class_5132;
import net.minecraft.class_5321;
import net.minecraft.class_9169;

public final class FabricEntityTypeBuilder {
	private FabricEntityTypeBuilder() {
	}

	public static <T extends class_1308> Mob<T> createMob() {
		return new Mob<>();
	}

	public static final class Mob<T extends class_1308> {
		private class_1311 spawnGroup;
		private class_1299.class_4049<T> factory;
		private class_4048 dimensions;
		private Supplier<class_5132.class_5133> attributes;
		private class_9169 spawnLocation;
		private class_2902.class_2903 heightmap;
		private class_1317.class_4306<T> spawnRule;

		public Mob<T> spawnGroup(class_1311 group) {
			this.spawnGroup = group;
			return this;
		}

		@SuppressWarnings("unchecked")
		public <N extends T> Mob<N> entityFactory(class_1299.class_4049<N> factory) {
			Mob<N> self = (Mob<N>) this;
			self.factory = factory;
			return self;
		}

		public Mob<T> dimensions(class_4048 dimensions) {
			this.dimensions = dimensions;
			return this;
		}

		/**
		 * Range here and update rate below are dropped; Fabric API keeps both on the built type
		 * for entity tracking.
		 */
		public Mob<T> trackRangeBlocks(int range) {
			return this;
		}

		public Mob<T> trackedUpdateRate(int rate) {
			return this;
		}

		public Mob<T> defaultAttributes(Supplier<class_5132.class_5133> attributes) {
			this.attributes = attributes;
			return this;
		}

		public Mob<T> spawnRestriction(class_9169 location, class_2902.class_2903 heightmap, class_1317.class_4306<T> rule) {
			this.spawnLocation = location;
			this.heightmap = heightmap;
			this.spawnRule = rule;
			return this;
		}

		public class_1299<T> build(class_5321<class_1299<?>> key) {
			// Without defaultAttributes, get() fails on null here; Fabric API then just registers
			// no default attributes.
			class_1299<T> type = new class_1299<>(factory, spawnGroup, dimensions, attributes.get().method_26866());
			if (spawnRule != null) {
				class_1317.method_20637(type, spawnLocation, heightmap, spawnRule);
			}
			return type;
		}
	}
}
