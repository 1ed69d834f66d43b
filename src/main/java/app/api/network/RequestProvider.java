package app.api.network;

import com.fenlatia.android.networking.Authentication;
import com.fenlatia.android.networking.HttpMethod;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Map;

/**
 * What FenlatiaApi needs to send one call: full URL (query included), method, auth type, headers,
 * body, and how to turn the reply into T. A null body, header map or query map means none.
 * Java, so that Kotlin implementations override the getters as functions while FenlatiaApi reads
 * them as properties (request.path, request.body, ...).
 */
public interface RequestProvider<T> {
    String getPath();

    JsonObject getBody();

    HttpMethod getMethod();

    Authentication.AuthType getAuthType();

    Map<String, String> getCustomHeaders();

    Map<String, String> getQueryParams();

    T parseResponse(Gson gson, JsonElement element);
}
