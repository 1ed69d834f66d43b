// Stands in for the proximity (Gimbal) SDK's request target, missing from the tree: the device's headers
// (API key, registered user, time zone, platform) and the HTTP calls of the REST operations, JSON both ways.
package sdk.core.internal.rest.client;

import android.net.Uri;

import com.google.gson.Gson;

import java.util.Map;
import java.util.TimeZone;

import app.http.HttpClient;
import app.json.mapping.EventSerializer;
import app.storage2.SessionManager;

public class RequestTargetImpl implements RequestTarget2 {
    private static final Gson GSON = new Gson();
    public final HttpClient client;
    public final PersistentContext context;
    public final EventSerializer serializer;
    public final SessionManager persistence;

    public RequestTargetImpl(HttpClient client, PersistentContext context, EventSerializer serializer, SessionManager persistence) {
        this.client = client;
        this.context = context;
        this.serializer = serializer;
        this.persistence = persistence;
    }

    public void addHeaders(Map<String, String> headers) {
        if (persistence.getApiKey() != null) {
            headers.put("X-Api-Key", persistence.getApiKey());
        }
        if (persistence.getRegistrationProperties() != null) {
            headers.put("X-User-Id", persistence.getRegistrationProperties().userId);
        }
        headers.put("X-Client-Timezone", TimeZone.getDefault().getID());
        headers.put("X-Client-Platform", "android");
    }

    public <T> T upload(String url, Class<T> type, Map<String, String> headers, String method, Object payload) {
        String body = payload == null ? null : serializer.serialize(payload);
        String reply = client.send(method, url, headers, body);
        return type == null ? null : GSON.fromJson(reply, type);
    }

    public <T> T fetch(String url, Class<T> type, Map<String, String> query) {
        Uri.Builder uri = Uri.parse(url).buildUpon();
        for (Map.Entry<String, String> e : query.entrySet()) {
            uri.appendQueryParameter(e.getKey(), e.getValue());
        }
        java.util.HashMap<String, String> headers = new java.util.HashMap<>();
        addHeaders(headers);
        String reply = client.send("GET", uri.build().toString(), headers, null);
        return type == null ? null : GSON.fromJson(reply, type);
    }
}
