/*
 * Builds a JSON mapper for CacheEntry whose generic value field is typed as the given class,
 * registering the same module for writing and reading so a round trip keeps that type.
 */
package app.cache;

import app.json.mapping.EventSerializer;
import app.json.mapping.JsonModule;
import sdk.core.log.Logger;

public class EntrySerializer<T> {

    public final static Logger LOG = new Logger(EntrySerializer.class.getName());

    public EventSerializer mapper = new EventSerializer();

    public EntrySerializer(Class<T> valueType){
        JsonModule mod = new JsonModule();
        mod.fieldTypes.put("value", valueType);

        mapper
            .deserializer.registerModule(mod, CacheEntry.class);
        mapper
            .serializer.registerModule(mod, CacheEntry.class);
    }
}
