// Part of the backend stand-in: the proximity (Gimbal) server the in-tree proximity parts talk to, under
// /proximity/ (R.string.proximity_server_url). Devices register with an API key and get a user id; the
// time zone, push detail and client-event uploads they send are kept per device; the iBeacon sightings they
// upload are kept with the sending device's user id.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public final class Proximity {
    /** A registered device. */
    public static final class Device {
        public final String userId;
        public final String apiKey;
        /** The time zones the device sent, oldest first. */
        public final List<String> timeZones = new ArrayList<>();
        public String pushToken;
        public boolean optedIn;
        Device(String userId, String apiKey) { this.userId = userId; this.apiKey = apiKey; }
    }

    private final Map<String, Device> devices = new LinkedHashMap<>();
    /** The client events of the uploaded log files, oldest first. */
    public final List<JsonObject> clientEvents = new java.util.concurrent.CopyOnWriteArrayList<>();

    /** The uploaded iBeacon sightings, oldest first, each with the "userId" of the device that sent it. */
    public final List<JsonObject> ibeaconSightings = new java.util.concurrent.CopyOnWriteArrayList<>();

    public synchronized void clear() { devices.clear(); clientEvents.clear(); ibeaconSightings.clear(); }

    /** The devices registered under this API key, oldest first. */
    public synchronized List<Device> devices(String apiKey) {
        List<Device> out = new ArrayList<>();
        for (Device d : devices.values()) if (d.apiKey.equals(apiKey)) out.add(d);
        return out;
    }

    synchronized JsonObject register(JsonObject body, String host) {
        String apiKey = body.has("apiKey") && !body.get("apiKey").isJsonNull() ? body.get("apiKey").getAsString().trim() : "";
        if (apiKey.isEmpty()) throw new BackendServer.ApiError(400, "An API key is required");
        Device device = new Device(UUID.randomUUID().toString(), apiKey);
        devices.put(device.userId, device);
        JsonObject out = new JsonObject();
        out.addProperty("userId", device.userId);
        out.addProperty("endpoint", host + "/proximity/");
        return out;
    }

    private Device device(Map<String, String> headers) {
        Device device = headers.get("x-user-id") == null ? null : devices.get(headers.get("x-user-id"));
        if (device == null || !device.apiKey.equals(headers.get("x-api-key"))) throw new BackendServer.ApiError(401, "Unknown device");
        return device;
    }

    synchronized JsonObject timeZone(Map<String, String> headers) {
        Device device = device(headers);
        String zone = headers.get("x-client-timezone");
        if (zone == null || zone.isEmpty()) throw new BackendServer.ApiError(400, "X-Client-Timezone is required");
        device.timeZones.add(zone);
        return new JsonObject();
    }

    synchronized JsonObject pushDetail(Map<String, String> headers) {
        Device device = device(headers);
        JsonObject out = new JsonObject();
        out.addProperty("token", device.pushToken);
        out.addProperty("optedIn", device.optedIn);
        return out;
    }

    synchronized JsonObject putPushDetail(Map<String, String> headers, JsonObject body) {
        Device device = device(headers);
        if (!body.has("token") || body.get("token").isJsonNull()) throw new BackendServer.ApiError(400, "A token is required");
        device.pushToken = body.get("token").getAsString();
        if (body.has("optedIn")) device.optedIn = body.get("optedIn").getAsBoolean();
        return pushDetail(headers);
    }

    /** A batch of iBeacon sightings ({"sightings": [...]}) from a registered device. */
    synchronized JsonObject ibeaconSightings(Map<String, String> headers, JsonObject body) {
        Device device = device(headers);
        if (!body.has("sightings") || !body.get("sightings").isJsonArray()) throw new BackendServer.ApiError(400, "sightings are required");
        JsonArray sightings = body.getAsJsonArray("sightings");
        for (JsonElement e : sightings) {
            if (!e.isJsonObject()) continue;
            JsonObject sighting = e.getAsJsonObject().deepCopy();
            sighting.addProperty("userId", device.userId);
            ibeaconSightings.add(sighting);
        }
        JsonObject out = new JsonObject();
        out.addProperty("received", sightings.size());
        return out;
    }

    /** A log file upload: sent with the API key of a registered device (its events name their user). */
    synchronized JsonObject analytics(Map<String, String> headers, JsonObject body) {
        String apiKey = headers.get("x-api-key");
        if (apiKey == null || devices(apiKey).isEmpty()) throw new BackendServer.ApiError(401, "Unknown API key");
        JsonArray events = body.has("events") ? body.getAsJsonArray("events") : new JsonArray();
        for (JsonElement e : events) if (e.isJsonObject()) clientEvents.add(e.getAsJsonObject());
        JsonObject out = new JsonObject();
        out.addProperty("received", events.size());
        return out;
    }
}
