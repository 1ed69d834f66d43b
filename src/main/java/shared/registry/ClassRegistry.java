package shared.registry;

import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Names of the classes that registered themselves when they were loaded or constructed. A name
 * registered twice is kept once.
 */
public final class ClassRegistry {

    public static final Set<String> names = ConcurrentHashMap.newKeySet();

    private ClassRegistry() {
    }

    public static void register(String name) {
        names.add(name);
    }
}
