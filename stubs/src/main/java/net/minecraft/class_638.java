// Stand-in for Minecraft's ClientWorld: follows the server world it shows, as in single-player (its
// registry key, its time of day and its entities).
package net.minecraft;

public class class_638 extends class_1937 {
	private final class_3218 server;

	public class_638(class_3218 server) {
		super(server.method_27983());
		this.server = server;
		sync();
	}

	public class_3218 server() {
		return server;
	}

	/** Catches up with the server world: its time and its entities. */
	public void sync() {
		method_29959(server.method_8532());
		entities.clear();
		entities.addAll(server.getEntities());
	}
}
