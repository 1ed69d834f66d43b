// Stands in for the Salesforce Marketing Cloud SDK's region (app.messaging.sdk.region.BeaconRegionSpec, the SDK's Region; no registry serves that SDK): a geofence or beacon region as the regions table stores it.
package app.messaging.sdk.region;

import java.util.List;

import app.location.LatLon;

public final class BeaconRegionSpec {
    public final String id;
    public final LatLon center;
    /** Metres. */
    public final int radius;
    public final String proximityUuid;
    public final int major;
    public final int minor;
    public final int regionType;
    public final String name;
    public final String description;
    public final List<?> messages;
    /** Whether the region is on. */
    public boolean enabled;

    /** The last argument is the bit mask of the parameters the caller left at their defaults (the values passed are those defaults). */
    public BeaconRegionSpec(String id, LatLon center, int radius, String proximityUuid, int major, int minor,
            int regionType, String name, String description, List<?> messages, int defaults) {
        this.id = id;
        this.center = center;
        this.radius = radius;
        this.proximityUuid = proximityUuid;
        this.major = major;
        this.minor = minor;
        this.regionType = regionType;
        this.name = name;
        this.description = description;
        this.messages = messages;
    }
}
