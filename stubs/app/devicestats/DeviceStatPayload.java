// Stands in for the Salesforce Marketing Cloud SDK's device stat payload (app.devicestats.DeviceStatPayload; no registry serves that SDK): the JSON data of a stat.
package app.devicestats;

import org.json.JSONObject;

public final class DeviceStatPayload {
    public final JSONObject data;

    public DeviceStatPayload(JSONObject data) {
        this.data = data;
    }
}
