package sdk.places.core.service.location.motion;

import java.util.LinkedList;

import sdk.common.base.time.Clock;
import sdk.places.core.service.location.FixListener;
import sdk.places.core.service.location.LocationFix;
import sdk.places.core.service.location.WifiPointTarget;
import distance.calc.DistanceCalculator;

/**
 *
 * LocationHistory is recent history of location points.
 * Represents recent (1 hour) location history and can be used to generate some statistics.
 *
 *
 */
public final class LocationHistory implements FixListener, WifiPointTarget {

    public final Clock clock;
    public final DistanceCalculator calculator;

    /**
     * default constructor.
     * @param clock Time/Date provider
     * @param calculator Home made geometry calculator
     */
    public LocationHistory(final Clock clock, final DistanceCalculator calculator) {
        this.clock = clock;
        this.calculator = calculator;
        history = new LinkedList<LocationFix>();

        // the history always keeps at least one entry, starting with this placeholder
        dummyLocation = new LocationFix(0, 0, 0.0f, "x-dummy", 0);

        // Without this entry, lastLocation, timeSinceLast and addWifiPoint would throw
        // NoSuchElementException on an empty list. The placeholder has timestamp 0, so it is
        // trimmed on the first fix once the clock is past one hour.
        history.add(dummyLocation);
    }

    public final LocationFix dummyLocation;
    public final LinkedList<LocationFix> history;

    /**
     * Tracker location fix to the history.
     *
     * @param location Location Fix from the providers
     */
    @Override
    public final void onFix(LocationFix location) {
        // Null fixes are dropped. Fixes are appended in arrival order, not sorted by timestamp,
        // and trimming from the front relies on that order.
        if (location != null) {
            history.add(location);
            trimOldEntries();
        }
    }

    /**
     * Time since the last location was recorded.
     *
     * @return time difference in milliseconds.
     */
    public final long timeSinceLast() {
        // Before any real fix this measures against the placeholder's timestamp 0, so the result
        // equals clock.now().
        return (clock.now() - lastLocation().timestamp);
    }

    /**
     * Provides the distance between the tracker location and the previous one.
     *
     * @return It returns the distance between two most recent entries
     */
    public final float distanceFromPrevious() {
        LocationFix previousLocation = null;

        if (history.size() > 1) {
            previousLocation = history.get(history.size() - 2);
        }

        // With only one entry there is no previous point. Float.MAX_VALUE then makes every
        // distance threshold check fail.
        if (previousLocation == null) {
            return Float.MAX_VALUE;
        }

        // The previous entry may still be the placeholder at latitude 0 and longitude 0, which
        // gives a very large distance.
        final float distance = calculator.distanceBetween(lastLocation(), previousLocation);

        return distance;
    }

    /**
     * Remove entries that are older than one hour from start of the queue,
     * always keeping at least one entry.
     */
    public final void trimOldEntries() {
        long recentHistory = 3600000L;

        // 3,600,000 ms is one hour. The size check keeps the newest entry even when it is older
        // than that. The loop stops at the first recent entry, so older entries behind it stay.
        while (history.size() > 1 && history.getFirst().timestamp < clock.now() - recentHistory) {
            history.removeFirst();
        }
    }

    /**
     * Return the last tracker location.
     *
     * @return the most recent entry
     */
    public final LocationFix lastLocation() {
        return history.getLast();
    }

    /**
     * Adds a copy of the last tracker point, marked as wifi based and stamped with the current time.
     */
    @Override
    public final void addWifiPoint() {
        // Each call appends another copy with the same coordinates, so distanceFromPrevious is 0
        // right after it.
        history.add(new LocationFix(lastLocation().latitude, lastLocation().longitude, lastLocation().accuracy,
            "x-wifi", clock.now()));
    }
}
