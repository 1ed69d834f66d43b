package distance.calc;

import app.model.GeoCircle;
import app.model.GeoFence;
import app.model.PlaceLike;
import sdk.places.core.service.location.LocationFix;

/**
 *
 * Implementation for evaluate the fix belonging to tracker GPS place
 *
 */
public final class FixEvaluator {
    public final SpeedCalculator calculatorRef;
    public final DistanceHelper helper;

    public FixEvaluator(final SpeedCalculator calculator, final DistanceHelper helper) {
        this.calculatorRef = calculator;
        this.helper = helper;
    }

    /**
     *
     * Distance in metres from the fix to the place's fence (0 inside it).
     *
     * @param place GPS place
     * @param fix Any Fix.
     * @return metres to the fence
     */
    public final float distance(final PlaceLike place, final LocationFix fix) {
        // The geo-fence is checked first. The circle geo-fence is read only when getGeoFence
        // returns null. A null place throws at this call.
        if (place.getGeoFence() != null) {
            GeoFence fence = place.getGeoFence();
            if (accept(place, fix)) {
                return 0f;
            }
            float nearest = Float.MAX_VALUE;
            for (double[] point : fence.points) {
                nearest = Math.min(nearest, calculatorRef.calculator.distanceBetween(fix,
                        new LocationFix(point[0], point[1], 0f, fix.provider, fix.timestamp)));
            }
            return nearest;
        }

        GeoCircle circle = place.getCircleGeoFence();
        float toCentre = calculatorRef.calculator.distanceBetween(fix,
                new LocationFix(circle.latitude, circle.longitude, 0f, fix.provider, fix.timestamp));
        return (float) Math.max(0d, toCentre - circle.radius);
    }

    /**
     * Checks the fix against the place: whether it lies inside the place's fence.
     *
     * @param place GPS place
     * @param fix Any Fix
     * @return true inside the fence
     */
    public final boolean accept(final PlaceLike place, final LocationFix fix) {
        // Same branch order as distance: geo-fence first, circle geo-fence otherwise.
        if (place.getGeoFence() != null) {
            // Ray casting: inside when a ray from the fix crosses the polygon's edges an odd number of times.
            double[][] points = place.getGeoFence().points;
            boolean inside = false;
            for (int i = 0, j = points.length - 1; i < points.length; j = i++) {
                if ((points[i][1] > fix.longitude) != (points[j][1] > fix.longitude)
                        && fix.latitude < (points[j][0] - points[i][0]) * (fix.longitude - points[i][1])
                        / (points[j][1] - points[i][1]) + points[i][0]) {
                    inside = !inside;
                }
            }
            return inside;
        }

        GeoCircle circle = place.getCircleGeoFence();
        return helper.calculator.distanceBetween(fix,
                new LocationFix(circle.latitude, circle.longitude, 0f, fix.provider, fix.timestamp)) <= circle.radius;
    }
}
