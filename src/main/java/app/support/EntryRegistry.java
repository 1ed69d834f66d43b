/*
 * Keeps ThrottledEvent objects by key beside the Persistable backend that ThrottledEvent.tick
 * saves them through.
 */
package app.support;

import app.storage2.Persistable;
import java.util.HashMap;
import java.util.Map;

public class EntryRegistry {
    static {
        p1.a.c.c(EntryRegistry.class.getName());
    }

    public final Map<String, ThrottledEvent> entries = new HashMap<>();

    public final Persistable backend;

    public EntryRegistry(Persistable backend) {
        this.backend = backend;
    }

}
