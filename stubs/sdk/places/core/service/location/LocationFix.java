// Stands in for the proximity (Gimbal) SDK's location fix, missing from the tree: a position with its
// accuracy (metres), provider and time (ms); the Android location it came from, and the source of the last
// fix that the sighting managers attach to a sighting.
package sdk.places.core.service.location;

import android.location.Location;

public class LocationFix {
    public final double latitude;
    public final double longitude;
    public final float accuracy;
    public final String provider;
    public final long timestamp;
    public final Location location;

    public LocationFix(double latitude, double longitude, float accuracy, String provider, long timestamp) {
        this.latitude = latitude;
        this.longitude = longitude;
        this.accuracy = accuracy;
        this.provider = provider;
        this.timestamp = timestamp;
        this.location = null;
    }

    /** The fix of an Android location. */
    public LocationFix(Location location) {
        this.latitude = location.getLatitude();
        this.longitude = location.getLongitude();
        this.accuracy = location.getAccuracy();
        this.provider = location.getProvider();
        this.timestamp = location.getTime();
        this.location = location;
    }

    public interface Provider {
        LocationFix lastFix();
    }

    @Override
    public String toString() {
        return "(" + latitude + "," + longitude + " ±" + accuracy + "m " + provider + " @" + timestamp + ")";
    }
}
