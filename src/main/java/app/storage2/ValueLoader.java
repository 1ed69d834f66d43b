/*
 * Parses a string into a requested class with the given serializer, logging the message and
 * returning null when parsing throws.
 */
package app.storage2;

import app.json.mapping.EventSerializer;
import app.logging.Logger;

public class ValueLoader {

    public static final Logger log = new Logger(ValueLoader.class.getName());

    public final EventSerializer serializer;

    public ValueLoader(EventSerializer serializer) {
        this.serializer = serializer;
    }

    /**
     * A null result can mean either a failed parse or input that parsed to null.
     */
    public final <T> T load(String string, Class<T> cls) {
        try {
            return serializer.mapper.read(cls, string);
        } catch (Exception e) {
            log.delegate.error(e.getMessage());
            return null;
        }
    }




}
