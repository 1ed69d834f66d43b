// Stands in for the proximity (Gimbal) SDK's location fix, missing from the tree: a position with its
// accuracy (metres), provider and time (ms).
package sdk.places.core.service.location;

import android.location.Location;

public class LocationFix {
    public final double latitude;
    public final double longitude;
    public final float accuracy;
    public final String provider;
    public final long timestamp;

    public LocationFix(double latitude, double longitude, float accuracy, String provider, long timestamp) {
        this.latitude = latitude;
        this.longitude = longitude;
        this.accuracy = accuracy;
        this.provider = provider;
        this.timestamp = timestamp;
    }

    /** The fix of an Android location. */
    public LocationFix(Location location) {
        this(location.getLatitude(), location.getLongitude(), location.getAccuracy(), location.getProvider(), location.getTime());
    }

    @Override
    public String toString() {
        return "(" + latitude + "," + longitude + " ±" + accuracy + "m " + provider + " @" + timestamp + ")";
    }
}
