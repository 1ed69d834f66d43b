// Part of the backend stand-in: the proximity (Gimbal) server the in-tree proximity parts talk to, under
// /proximity/ (R.string.proximity_server_url). Devices register with an API key and get a user id (their identifier) and credentials; the
// time zone, push detail and client-event uploads they send are kept per device; the iBeacon sightings they
// upload are kept with the sending device's user id, and so are the Gimbal sightings (by batch); each store has an
// iBeacon and a Gimbal beacon, which the server resolves. The organization's places are the shop's stores (a
// circle round each); the place events (AT/LEFT) devices send are kept with their user id.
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
        /** The credentials the registration issued to the device. */
        public final String username = UUID.randomUUID().toString(), password = UUID.randomUUID().toString();
        Device(String userId, String apiKey) { this.userId = userId; this.apiKey = apiKey; }
    }

    private final Map<String, Device> devices = new LinkedHashMap<>();
    /** The client events of the uploaded log files, oldest first. */
    public final List<JsonObject> clientEvents = new java.util.concurrent.CopyOnWriteArrayList<>();

    /** The uploaded iBeacon sightings, oldest first, each with the "userId" of the device that sent it. */
    public final List<JsonObject> ibeaconSightings = new java.util.concurrent.CopyOnWriteArrayList<>();

    /** The place events (AT/LEFT) devices sent, oldest first, each with the "userId" of the device that sent it. */
    public final List<JsonObject> placeEvents = new java.util.concurrent.CopyOnWriteArrayList<>();

    /** The radius of a store's place, in metres. */
    static final double PLACE_RADIUS_METRES = 150;

    /** The uploaded Gimbal sightings (each sighting's record), oldest first, with "userId" and "receiverUuid" of the batch. */
    public final List<JsonObject> gimbalSightings = new java.util.concurrent.CopyOnWriteArrayList<>();

    /** The number of Gimbal sighting batches received. */
    public final java.util.concurrent.atomic.AtomicInteger gimbalBatches = new java.util.concurrent.atomic.AtomicInteger();

    public synchronized void clear() { devices.clear(); clientEvents.clear(); ibeaconSightings.clear(); placeEvents.clear(); gimbalSightings.clear(); gimbalBatches.set(0); }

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
        // The registration answer: the device's identifier and the credentials issued to it.
        JsonObject out = new JsonObject();
        out.addProperty("identifier", device.userId);
        out.addProperty("username", device.username);
        out.addProperty("password", device.password);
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

    /** The organization's places for a registered device: each store, a circle of PLACE_RADIUS_METRES round it. */
    synchronized JsonArray places(Map<String, String> headers, java.util.Collection<JsonObject> stores) {
        device(headers);
        JsonArray out = new JsonArray();
        for (JsonObject store : stores) {
            JsonObject circle = new JsonObject();
            circle.add("latitude", store.get("latitude"));
            circle.add("longitude", store.get("longitude"));
            circle.addProperty("radius", PLACE_RADIUS_METRES);
            JsonObject place = new JsonObject();
            place.add("id", store.get("id"));
            place.add("name", store.get("name"));
            place.add("circleGeoFence", circle);
            out.add(place);
        }
        return out;
    }

    /** A place event ({placeId, eventType AT|LEFT, timestamp, ...}) from a registered device, for a known place. */
    synchronized JsonObject placeEvent(Map<String, String> headers, JsonObject body, java.util.Set<String> placeIds) {
        Device device = device(headers);
        String type = body.has("eventType") && !body.get("eventType").isJsonNull() ? body.get("eventType").getAsString() : "";
        if (!type.equals("AT") && !type.equals("LEFT")) throw new BackendServer.ApiError(400, "eventType must be AT or LEFT");
        String placeId = body.has("placeId") && !body.get("placeId").isJsonNull() ? body.get("placeId").getAsString() : "";
        if (!placeIds.contains(placeId)) throw new BackendServer.ApiError(404, "Unknown place");
        JsonObject event = body.deepCopy();
        event.addProperty("userId", device.userId);
        placeEvents.add(event);
        return new JsonObject();
    }

    /** A batch of Gimbal sightings ({"receiverUuid": ..., "sightings": [{"data": {...}}]}) from a registered device. */
    synchronized JsonObject gimbalSightings(Map<String, String> headers, JsonObject body) {
        Device device = device(headers);
        if (!body.has("sightings") || !body.get("sightings").isJsonArray()) throw new BackendServer.ApiError(400, "sightings are required");
        JsonArray sightings = body.getAsJsonArray("sightings");
        for (JsonElement e : sightings) {
            if (!e.isJsonObject() || !e.getAsJsonObject().has("data")) continue;
            JsonObject sighting = e.getAsJsonObject().getAsJsonObject("data").deepCopy();
            sighting.addProperty("userId", device.userId);
            if (body.has("receiverUuid") && !body.get("receiverUuid").isJsonNull()) sighting.add("receiverUuid", body.get("receiverUuid"));
            gimbalSightings.add(sighting);
        }
        gimbalBatches.incrementAndGet();
        JsonObject out = new JsonObject();
        out.addProperty("received", sightings.size());
        return out;
    }

    /** The proximity UUID of the organization's iBeacons: one in each store, major the store's number (s1: 1), minor 1. */
    public static final String IBEACON_UUID = "f7826da6-4fa2-4e98-8024-bc5b71e0893e";

    /** The beacons an iBeacon (uuid, major, minor) is, for a registered device: the store it stands in, or none. */
    synchronized JsonArray resolveIBeacon(Map<String, String> headers, Map<String, String> query, java.util.Collection<JsonObject> stores) {
        device(headers);
        JsonArray out = new JsonArray();
        if (!IBEACON_UUID.equalsIgnoreCase(query.get("uuid")) || !"1".equals(query.get("minor"))) return out;
        for (JsonObject store : stores) {
            if (("s" + query.get("major")).equals(store.get("id").getAsString())) {
                JsonObject beacon = new JsonObject();
                beacon.add("id", store.get("id"));
                beacon.add("name", store.get("name"));
                out.add(beacon);
            }
        }
        return out;
    }

    /** The Gimbal beacon a sighted identifier is, for a registered device: one in each store, its identifier the store's number in six hex digits (s1: 000001); any other is unknown (404). */
    synchronized JsonObject resolveGimbal(Map<String, String> headers, String identifier, java.util.Collection<JsonObject> stores) {
        device(headers);
        for (JsonObject store : stores) {
            String id = store.get("id").getAsString();
            if (id.matches("s\\d+") && String.format("%06X", Integer.parseInt(id.substring(1))).equalsIgnoreCase(identifier)) {
                JsonObject beacon = new JsonObject();
                beacon.addProperty("identifier", identifier);
                beacon.add("name", store.get("name"));
                return beacon;
            }
        }
        throw new BackendServer.ApiError(404, "Unknown beacon " + identifier);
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
