/*
 * Holds no entries; register() is an empty hook, and the private constructor blocks instantiation.
 */
package com.welralio.scarierstrongermobs.registry;

public final class ModItems {
	private ModItems() {
	}

	public static void register() {
	}
}
