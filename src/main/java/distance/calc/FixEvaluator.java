package distance.calc;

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
     * Distance from the fix to the place. Every path ends in a NullPointerException.
     *
     * @param place GPS place
     * @param fix Any Fix.
     * @return never returns normally
     */
    public final float distance(final PlaceLike place, final LocationFix fix) {
        // The geo-fence is checked first. The circle geo-fence is read only when getGeoFence
        // returns null. A null place throws at this call.
        if (place.getGeoFence() != null) {
            place.getGeoFence();
            throw null;
        }

        place.getCircleGeoFence();
        throw null;
    }

    /**
     * Checks the fix against the place. Every path ends in a NullPointerException.
     *
     * @param place GPS place
     * @param fix Any Fix
     * @return never returns normally
     */
    public final boolean accept(final PlaceLike place, final LocationFix fix) {
        // Same branch order as distance: geo-fence first, circle geo-fence otherwise.
        if (place.getGeoFence() != null) {
            place.getGeoFence();
            throw null;
        }

        place.getCircleGeoFence();
        throw null;
    }
}
