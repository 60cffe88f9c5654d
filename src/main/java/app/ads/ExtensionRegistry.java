/*
 * Maps ExtensionKey to GeneratedExtension and offers two lazily created shared registries.
 * getInstance falls back to one shared empty registry, and getGeneratedInstance to whatever
 * GeneratedRegistryLoader loads for this class.
 */
package app.ads;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class ExtensionRegistry {

    public static volatile ExtensionRegistry instance;
    public static volatile ExtensionRegistry generatedInstance;
    public static final ExtensionRegistry EMPTY_REGISTRY = new ExtensionRegistry(true);
    public final Map<ExtensionKey, GeneratedExtension<?, ?>> extensionsByKey;

    public ExtensionRegistry() {
        this.extensionsByKey = new HashMap<>();
    }

    /**
     * This uses double-checked locking on a volatile field. The first caller finding no instance
     * stores EMPTY_REGISTRY, and later callers get the same object.
     */
    public static ExtensionRegistry getInstance() {
        ExtensionRegistry registry = instance;
        if (registry == null) {
            synchronized (ExtensionRegistry.class) {
                registry = instance;
                if (registry == null) {
                    registry = EMPTY_REGISTRY;
                    instance = registry;
                }
            }
        }
        return registry;
    }

    public static ExtensionRegistry getGeneratedInstance() {
        ExtensionRegistry registry = generatedInstance;
        if (registry != null) {
            return registry;
        }
        // The loader runs under the class lock. If it returns null, the next call loads again.
        synchronized (ExtensionRegistry.class) {
            ExtensionRegistry current = generatedInstance;
            if (current != null) {
                return current;
            }
            ExtensionRegistry loaded = GeneratedRegistryLoader.load(ExtensionRegistry.class);
            generatedInstance = loaded;
            return loaded;
        }
    }

    /**
     * The flag is not read; the map is an immutable empty map, so putting an entry throws.
     */
    public ExtensionRegistry(boolean empty) {
        this.extensionsByKey = Collections.emptyMap();
    }
}
