// Stands in for the proximity (Gimbal) SDK's JSON reader, missing from the tree: JSON text to an object with
// Gson; text that is not JSON throws com.gimbal.proximity.core.b.b (PROXIMITY_INTERNAL_JSON_PARSE_ERROR).
package app.parsing;

import com.gimbal.proximity.core.b.a;
import com.gimbal.proximity.core.b.b;
import com.google.gson.Gson;
import com.google.gson.JsonParseException;

public final class JsonMapper {
    private static final Gson GSON = new Gson();

    private JsonMapper() {
    }

    public static <T> T fromJson(String json, Class<T> type) {
        try {
            return GSON.fromJson(json, type);
        } catch (JsonParseException e) {
            throw new b(a.PROXIMITY_INTERNAL_JSON_PARSE_ERROR, e);
        }
    }
}
