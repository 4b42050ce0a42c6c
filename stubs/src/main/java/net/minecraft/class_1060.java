// Stand-in for Minecraft's TextureManager: reads each texture's PNG from assets/<namespace>/<path>
// on the classpath, once; a missing or broken file is an error.
package net.minecraft;

import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.nio.ByteBuffer;
import java.util.HashMap;
import java.util.Map;

public class class_1060 {
	private static final long PNG_SIGNATURE = 0x89504E470D0A1A0AL;

	private final Map<class_2960, class_1044> textures = new HashMap<>();

	public class_1044 method_4619(class_2960 id) {
		return textures.computeIfAbsent(id, class_1060::load);
	}

	private static class_1044 load(class_2960 id) {
		String path = "assets/" + id.method_12836() + "/" + id.method_12832();
		try (InputStream in = Thread.currentThread().getContextClassLoader().getResourceAsStream(path)) {
			if (in == null) {
				// Throws on a missing file, unlike the game, which logs it and uses its missing
				// texture.
				throw new IllegalStateException("Missing texture " + id + ": no " + path + " on the classpath");
			}
			ByteBuffer header = ByteBuffer.wrap(in.readNBytes(24));
			if (header.limit() < 24 || header.getLong(0) != PNG_SIGNATURE) {
				throw new IllegalStateException("Texture " + id + " is not a PNG: " + path);
			}
			return new class_1044(id, header.getInt(16), header.getInt(20));
		} catch (IOException e) {
			throw new UncheckedIOException("Reading texture " + id, e);
		}
	}
}
