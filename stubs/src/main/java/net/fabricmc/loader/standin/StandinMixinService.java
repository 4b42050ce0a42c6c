// Stand-in for Fabric Loader's Mixin service: classes, bytes and resources from the system class loader.
package net.fabricmc.loader.standin;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

import org.objectweb.asm.ClassReader;
import org.objectweb.asm.tree.ClassNode;
import org.spongepowered.asm.launch.platform.container.ContainerHandleVirtual;
import org.spongepowered.asm.launch.platform.container.IContainerHandle;
import org.spongepowered.asm.logging.ILogger;
import org.spongepowered.asm.logging.Level;
import org.spongepowered.asm.logging.LoggerAdapterAbstract;
import org.spongepowered.asm.mixin.MixinEnvironment.CompatibilityLevel;
import org.spongepowered.asm.mixin.Mixins;
import org.spongepowered.asm.mixin.transformer.Config;
import org.spongepowered.asm.mixin.transformer.IMixinTransformer;
import org.spongepowered.asm.mixin.transformer.IMixinTransformerFactory;
import org.spongepowered.asm.service.IClassBytecodeProvider;
import org.spongepowered.asm.service.IClassProvider;
import org.spongepowered.asm.service.IClassTracker;
import org.spongepowered.asm.service.IGlobalPropertyService;
import org.spongepowered.asm.service.IMixinAuditTrail;
import org.spongepowered.asm.service.IMixinInternal;
import org.spongepowered.asm.service.IPropertyKey;
import org.spongepowered.asm.service.ITransformerProvider;
import org.spongepowered.asm.service.MixinServiceAbstract;

public class StandinMixinService extends MixinServiceAbstract
        implements IClassProvider, IClassBytecodeProvider, IGlobalPropertyService {

    private static final ClassLoader LOADER = ClassLoader.getSystemClassLoader();
    private static final Map<String, Object> PROPERTIES = new ConcurrentHashMap<>();
    private static final Map<String, List<String>> APPLIED = new ConcurrentHashMap<>();
    private static final Map<String, String> PACKAGES = new ConcurrentHashMap<>();
    private static volatile IMixinTransformer transformer;

    /** The transformer Mixin created when it offered its factory; null before MixinBootstrap.init(). */
    static IMixinTransformer transformer() {
        return transformer;
    }

    /** Notes each registered config's mixin package (Mixin forgets its configs once it has prepared them). */
    static void rememberConfigs() {
        for (Config config : Mixins.getConfigs()) {
            String pkg = config.getConfig().getMixinPackage();
            PACKAGES.put(config.getName(), pkg.isEmpty() || pkg.endsWith(".") ? pkg : pkg + ".");
        }
    }

    /** Mixin class names applied to a target class (dotted name), in the order Mixin applied them. */
    static List<String> appliedMixins(String target) {
        return List.copyOf(APPLIED.getOrDefault(target, List.of()));
    }

    /** Mixin reports each mixin it applies as "config.json:RelativeName from mod id": keep its class name. */
    private static final IMixinAuditTrail AUDIT = new IMixinAuditTrail() {
        @Override
        public void onApply(String className, String mixin) {
            int colon = mixin.indexOf(':');
            int end = mixin.indexOf(" from mod ");
            String config = mixin.substring(0, colon);
            String name = mixin.substring(colon + 1, end < 0 ? mixin.length() : end);
            String pkg = PACKAGES.getOrDefault(config, "");
            APPLIED.computeIfAbsent(className.replace('/', '.'), k -> new CopyOnWriteArrayList<>()).add(pkg + name);
        }
        @Override public void onPostProcess(String className) {}
        @Override public void onGenerate(String className, String generatorName) {}
    };

    @Override public String getName() { return "Fabric Loader stand-in"; }
    @Override public boolean isValid() { return true; }

    @Override
    public void offer(IMixinInternal internal) {
        super.offer(internal);
        if (internal instanceof IMixinTransformerFactory factory) {
            transformer = factory.createTransformer();
        }
    }

    @Override public CompatibilityLevel getMaxCompatibilityLevel() { return CompatibilityLevel.JAVA_17; }

    @Override public IClassProvider getClassProvider() { return this; }
    @Override public IClassBytecodeProvider getBytecodeProvider() { return this; }
    @Override public ITransformerProvider getTransformerProvider() { return null; }
    @Override public IClassTracker getClassTracker() { return null; }
    @Override public IMixinAuditTrail getAuditTrail() { return AUDIT; }
    @Override public Collection<String> getPlatformAgents() { return List.of(); }
    @Override public IContainerHandle getPrimaryContainer() { return new ContainerHandleVirtual(getName()); }
    @Override public InputStream getResourceAsStream(String name) { return LOADER.getResourceAsStream(name); }

    @Override protected ILogger createLogger(String name) { return new StderrLogger(name); }

    // IClassProvider
    @Override public URL[] getClassPath() { return new URL[0]; }
    /**
     * Classes come from the system class loader; Fabric Loader's Mixin service looks them up
     * through its own game class loader.
     */
    @Override public Class<?> findClass(String name) throws ClassNotFoundException { return Class.forName(name, true, LOADER); }
    @Override public Class<?> findClass(String name, boolean init) throws ClassNotFoundException { return Class.forName(name, init, LOADER); }
    @Override public Class<?> findAgentClass(String name, boolean init) throws ClassNotFoundException { return Class.forName(name, init, LOADER); }

    // IClassBytecodeProvider: the class file as it is on the class path, untransformed
    @Override public ClassNode getClassNode(String name) throws ClassNotFoundException, IOException { return getClassNode(name, true, 0); }
    @Override public ClassNode getClassNode(String name, boolean runTransformers) throws ClassNotFoundException, IOException { return getClassNode(name, runTransformers, 0); }

    @Override
    public ClassNode getClassNode(String name, boolean runTransformers, int readerFlags) throws ClassNotFoundException, IOException {
        String path = name.replace('.', '/') + ".class";
        try (InputStream in = LOADER.getResourceAsStream(path)) {
            if (in == null) throw new ClassNotFoundException(name);
            ClassNode node = new ClassNode();
            new ClassReader(in.readAllBytes()).accept(node, readerFlags);
            return node;
        }
    }

    // IGlobalPropertyService: a plain map shared by all instances
    private record Key(String name) implements IPropertyKey {}

    @Override public IPropertyKey resolveKey(String name) { return new Key(name); }
    @Override public void setProperty(IPropertyKey key, Object value) {
        if (value == null) PROPERTIES.remove(((Key) key).name()); else PROPERTIES.put(((Key) key).name(), value);
    }
    @SuppressWarnings("unchecked")
    @Override public <T> T getProperty(IPropertyKey key) { return (T) PROPERTIES.get(((Key) key).name()); }
    @SuppressWarnings("unchecked")
    @Override public <T> T getProperty(IPropertyKey key, T def) { return (T) PROPERTIES.getOrDefault(((Key) key).name(), def); }
    @Override public String getPropertyString(IPropertyKey key, String def) {
        Object value = PROPERTIES.get(((Key) key).name());
        return value != null ? value.toString() : def;
    }

    /** Mixin's log, WARN and above, on stderr only (stdout is surefire's channel). */
    private static final class StderrLogger extends LoggerAdapterAbstract {
        StderrLogger(String name) { super(name); }

        @Override public String getType() { return "stderr"; }

        @Override
        public void log(Level level, String message, Object... params) {
            if (level.ordinal() > Level.WARN.ordinal()) return;
            FormattedMessage formatted = new FormattedMessage(message, params);
            print(level, formatted.getMessage(), formatted.hasThrowable() ? formatted.getThrowable() : null);
        }

        @Override
        public void log(Level level, String message, Throwable t) {
            if (level.ordinal() > Level.WARN.ordinal()) return;
            print(level, message, t);
        }

        @Override public void catching(Level level, Throwable t) { log(level, "Catching " + t, t); }
        @Override public <T extends Throwable> T throwing(T t) { return t; }

        private void print(Level level, String message, Throwable t) {
            System.err.println("[mixin/" + level + "] (" + getId() + ") " + message);
            if (t != null) t.printStackTrace();
        }
    }
}
