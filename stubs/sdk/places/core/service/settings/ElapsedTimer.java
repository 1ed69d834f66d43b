// Stands in for the proximity (Gimbal) SDK's elapsed timer, missing from the tree: the minutes since the last
// fix of the location history.
package sdk.places.core.service.settings;

import sdk.places.core.service.location.motion.LocationHistory;

public class ElapsedTimer {
    public final LocationHistory history;

    public ElapsedTimer(LocationHistory history) {
        this.history = history;
    }

    public double elapsed() {
        return history.timeSinceLast() / 60000d;
    }
}
