// Stands in for the proximity (Gimbal) SDK's JSON facade, missing from the tree: objects to JSON text and
// back, with Gson.
package app.json.mapping;

import com.gimbal.internal.json.JsonWriteException;
import com.google.gson.Gson;

public class EventSerializer {
    private static final Gson GSON = new Gson();
    public final Mapper mapper = new Mapper();

    public String serialize(Object value) {
        return GSON.toJson(value);
    }

    public String toJson(Object value) throws JsonWriteException {
        try {
            return GSON.toJson(value);
        } catch (RuntimeException e) {
            throw new JsonWriteException(e);
        }
    }

    /** The JSON text of a value, for a log line at the given android.util.Log level. */
    public static String serialize(Object value, int level) {
        return GSON.toJson(value);
    }

    /** Writes the value's JSON to the log at the given android.util.Log level. */
    public static void log(Object value, int level) {
        android.util.Log.println(level, "EventSerializer", GSON.toJson(value));
    }

    public static final class Mapper {
        public <T> T fromJson(Class<T> type, String json) {
            return GSON.fromJson(json, type);
        }
    }
}
