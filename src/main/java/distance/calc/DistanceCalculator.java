package distance.calc;

import android.location.Location;

import sdk.places.core.service.location.LocationFix;

/**
 *
 * Helper class which provide distance calculation between two received locations.
 */
public final class DistanceCalculator {

    /**
     * Calculate distance in meters from point1 to the point2.
     *
     * @param point1 Any fix
     * @param point2 Any fix
     * @return return Distance in meters between two fixes
     */
    public final float distanceBetween(final LocationFix point1, final LocationFix point2) {
        // Only provider, latitude and longitude are copied. distanceTo gives meters on the WGS84
        // ellipsoid, so altitude and accuracy play no part.
        final Location loc1 = new Location(point1.provider);
        loc1.setLatitude(point1.latitude);
        loc1.setLongitude(point1.longitude);
        final Location loc2 = new Location(point2.provider);
        loc2.setLatitude(point2.latitude);
        loc2.setLongitude(point2.longitude);
        return loc1.distanceTo(loc2);
    }

}
