// Stands in for the proximity (Gimbal) SDK's iBeacon sighting upload, missing from the tree: POSTs the
// sightings as JSON ({"sightings": [...]}) to the endpoint with the device's headers and tells the callback
// the outcome.
package app.ibeacon;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import app.callback.ResultCallback;
import app.http.HttpClient;
import app.json.mapping.EventSerializer;
import app.storage2.SessionManager;

public final class IBeaconUploadRequest {
    private final HttpClient client;

    public IBeaconUploadRequest(HttpClient client) {
        this.client = client;
    }

    public void send(Object payload, ResultCallback<Object> callback, String endpoint, SessionManager session) {
        try {
            client.send("POST", endpoint, headers(session, null), new EventSerializer().serialize(Collections.singletonMap("sightings", payload)));
        } catch (com.gimbal.internal.i.c e) {
            callback.onFailure(e.i, e.a_4);
            return;
        }
        callback.onSuccess(null);
    }

    /** The device's API key and registered user, as the proximity server expects them. */
    public static Map<String, String> headers(SessionManager session, String sdkVersion) {
        Map<String, String> headers = new HashMap<>();
        if (session.getApiKey() != null) headers.put("X-Api-Key", session.getApiKey());
        if (session.getRegistrationProperties() != null) headers.put("X-User-Id", session.getRegistrationProperties().userId);
        if (sdkVersion != null) headers.put("X-Client-Sdk-Version", sdkVersion);
        return headers;
    }
}
