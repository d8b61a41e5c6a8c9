// The stand-in loader's class loader: defines the game, Fabric, Brigadier, server and mod classes
// itself, each passed through Mixin's transformer; the libraries come from the parent.
package standin.loader;

import java.io.IOException;
import java.io.InputStream;

public final class TransformingClassLoader extends ClassLoader {
    static final TransformingClassLoader INSTANCE = new TransformingClassLoader(Launch.class.getClassLoader());

    private static final String[] PARENT_FIRST = {
            "java.", "javax.", "jdk.", "sun.", "com.sun.", "org.spongepowered.", "org.objectweb.", "com.google.", "org.slf4j.", "standin.loader."
    };

    static {
        registerAsParallelCapable();
    }

    private TransformingClassLoader(ClassLoader parent) { super("standin", parent); }

    @Override
    protected Class<?> loadClass(String name, boolean resolve) throws ClassNotFoundException {
        for (String prefix : PARENT_FIRST) {
            if (name.startsWith(prefix)) return super.loadClass(name, resolve);
        }
        synchronized (getClassLoadingLock(name)) {
            Class<?> loaded = findLoadedClass(name);
            if (loaded == null) {
                byte[] bytes = StandinMixinService.transformer.transformClassBytes(name, name, classBytes(name));
                loaded = defineClass(name, bytes, 0, bytes.length);
            }
            if (resolve) resolveClass(loaded);
            return loaded;
        }
    }

    /** The untransformed bytes of a class on the class path. */
    static byte[] classBytes(String name) throws ClassNotFoundException {
        try (InputStream in = INSTANCE.getParent().getResourceAsStream(name.replace('.', '/') + ".class")) {
            if (in == null) throw new ClassNotFoundException(name);
            return in.readAllBytes();
        } catch (IOException e) {
            throw new ClassNotFoundException(name, e);
        }
    }
}
