// Stand-in for Fabric Loader (Knot): reads fabric.mod.json, applies mixins as classes load, calls entrypoints.
package net.fabricmc.loader.standin;

import java.io.InputStreamReader;
import java.io.Reader;
import java.lang.instrument.ClassFileTransformer;
import java.lang.instrument.Instrumentation;
import java.lang.reflect.Method;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.security.ProtectionDomain;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.ModInitializer;
import org.spongepowered.asm.launch.MixinBootstrap;
import org.spongepowered.asm.mixin.MixinEnvironment;
import org.spongepowered.asm.mixin.Mixins;
import org.spongepowered.asm.mixin.extensibility.IMixinConfig;
import org.spongepowered.asm.mixin.extensibility.IMixinErrorHandler;
import org.spongepowered.asm.mixin.extensibility.IMixinInfo;
import org.spongepowered.asm.mixin.transformer.IMixinTransformer;

public final class Knot {
    /** Packages never handed to Mixin: the JDK, Mixin and its libraries, test and build tooling, this loader. */
    private static final String[] SKIPPED = {
        "java/", "javax/", "jdk/", "sun/", "com/sun/", "org/spongepowered/", "org/objectweb/asm/",
        "com/google/", "org/slf4j/", "org/junit/", "org/opentest4j/", "org/apiguardian/",
        "org/apache/maven/", "net/fabricmc/loader/standin/"
    };

    private static final List<String> CALLED = Collections.synchronizedList(new ArrayList<>());
    private static boolean launched;

    private Knot() {}

    /** Java agent entry: sets Mixin up, registers every mod's mixin configs and transforms classes as they load. */
    public static void premain(String args, Instrumentation inst) {
        try {
            setUp(inst);
        } catch (Throwable t) {
            halt("Mixin could not be set up, stopping the run:", t);
        }
    }

    private static void setUp(Instrumentation inst) throws Exception {
        MixinBootstrap.init();
        // The side is always client here; Fabric Loader sets it from the environment it runs in,
        // and on a dedicated server uses the server side.
        MixinEnvironment.getDefaultEnvironment().setSide(MixinEnvironment.Side.CLIENT);
        Mixins.registerErrorHandlerClass(FailOnError.class.getName());
        for (JsonObject mod : mods()) {
            for (JsonElement config : list(mod.get("mixins"))) {
                // Only the config name is read; Fabric Loader also honours an entry's environment
                // key and skips configs meant for the other side.
                Mixins.addConfiguration(config.isJsonObject()
                        ? config.getAsJsonObject().get("config").getAsString() : config.getAsString());
            }
        }
        StandinMixinService.rememberConfigs();
        Method gotoPhase = MixinEnvironment.class.getDeclaredMethod("gotoPhase", MixinEnvironment.Phase.class);
        gotoPhase.setAccessible(true);
        gotoPhase.invoke(null, MixinEnvironment.Phase.DEFAULT);

        IMixinTransformer transformer = StandinMixinService.transformer();
        if (transformer == null) throw new IllegalStateException("Mixin offered no transformer factory");
        // Mixins are applied by this Java agent as the system class loader defines each class;
        // Fabric Loader instead loads game and mod classes through its own class loader, which
        // applies them.
        inst.addTransformer(new ClassFileTransformer() {
            @Override
            public byte[] transform(ClassLoader loader, String className, Class<?> redefined,
                                    ProtectionDomain domain, byte[] bytes) {
                if (loader == null || className == null || redefined != null || skipped(className)) return null;
                String name = className.replace('/', '.');
                try {
                    byte[] out = transformer.transformClassBytes(name, name, bytes);
                    return out == bytes ? null : out;
                } catch (Throwable t) {
                    // The JVM would drop this and load the class unchanged: crash as the game would.
                    halt("Mixin failed to apply to " + name + ", stopping the run:", t);
                    return null;
                }
            }
        });
    }

    private static void halt(String message, Throwable t) {
        System.err.println(message);
        for (Throwable cause = t; cause != null; cause = cause.getCause()) {
            System.err.println("  " + cause);
        }
        t.printStackTrace();
        System.err.flush();
        Runtime.getRuntime().halt(1);
    }

    /** Every mixin error is fatal, "required" or not, as in the game. Mixin instantiates this itself. */
    public static final class FailOnError implements IMixinErrorHandler {
        @Override
        public ErrorAction onPrepareError(IMixinConfig config, Throwable t, IMixinInfo mixin, ErrorAction action) {
            return ErrorAction.ERROR;
        }

        @Override
        public ErrorAction onApplyError(String target, Throwable t, IMixinInfo mixin, ErrorAction action) {
            return ErrorAction.ERROR;
        }
    }

    private static boolean skipped(String className) {
        for (String prefix : SKIPPED) {
            if (className.startsWith(prefix)) return true;
        }
        return false;
    }

    /** Calls every mod's `main` entrypoints, then every `client` one; only the first call does anything. */
    public static synchronized void launch() {
        if (launched) return;
        launched = true;
        List<JsonObject> mods = mods();
        for (JsonObject mod : mods) {
            for (String name : entrypoints(mod, "main")) {
                ((ModInitializer) create(name)).onInitialize();
                CALLED.add(name);
            }
        }
        for (JsonObject mod : mods) {
            // Client entrypoints always run; a dedicated Fabric server calls server ones instead.
            for (String name : entrypoints(mod, "client")) {
                ((ClientModInitializer) create(name)).onInitializeClient();
                CALLED.add(name);
            }
        }
    }

    /** Class names of the entrypoints called so far, in call order. */
    public static List<String> calledEntrypoints() {
        synchronized (CALLED) {
            return List.copyOf(CALLED);
        }
    }

    /** Class names of the mixins applied to a loaded target class (e.g. "net.minecraft.class_1588"). */
    public static List<String> appliedMixins(String targetClassName) {
        return StandinMixinService.appliedMixins(targetClassName);
    }

    private static List<JsonObject> mods() {
        List<JsonObject> mods = new ArrayList<>();
        try {
            for (URL url : Collections.list(ClassLoader.getSystemResources("fabric.mod.json"))) {
                try (Reader reader = new InputStreamReader(url.openStream(), StandardCharsets.UTF_8)) {
                    mods.add(new JsonParser().parse(reader).getAsJsonObject());
                }
            }
        } catch (Exception e) {
            throw new IllegalStateException("Cannot read fabric.mod.json", e);
        }
        return mods;
    }

    private static List<String> entrypoints(JsonObject mod, String kind) {
        List<String> names = new ArrayList<>();
        JsonObject entrypoints = mod.getAsJsonObject("entrypoints");
        if (entrypoints == null) return names;
        for (JsonElement entry : list(entrypoints.get(kind))) {
            // The value is taken as a class name and built with its no-argument constructor;
            // Fabric Loader also accepts method and field references and a language adapter key.
            names.add(entry.isJsonObject() ? entry.getAsJsonObject().get("value").getAsString() : entry.getAsString());
        }
        return names;
    }

    private static List<JsonElement> list(JsonElement element) {
        List<JsonElement> out = new ArrayList<>();
        if (element == null || element.isJsonNull()) return out;
        if (element.isJsonArray()) element.getAsJsonArray().forEach(out::add); else out.add(element);
        return out;
    }

    private static Object create(String name) {
        try {
            return Class.forName(name, true, ClassLoader.getSystemClassLoader()).getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Cannot create entrypoint " + name, e);
        }
    }
}
