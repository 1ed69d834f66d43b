// Stands in for the proximity (Gimbal) SDK's location fix, missing from the tree: a fix's Android location,
// and the source of the last fix that the sighting managers attach to a sighting.
package app.location;

import android.location.Location;

public final class LocationFix {
    public final Location location;

    public LocationFix(Location location) {
        this.location = location;
    }

    public interface Provider {
        LocationFix lastFix();
    }
}
