// Stands in for the proximity (Gimbal) SDK's motion source, missing from the tree: each poll says whether the
// device moved 50 m or more between its last two fixes.
package sdk.places.core.service.location.provider.impl;

import sdk.places.core.service.location.cycle.TrackingConfig;
import sdk.places.core.service.location.motion.LocationHistory;
import sdk.places.core.service.location.provider.MotionSource;

public class DefaultMotionSource implements MotionSource {
    public final LocationHistory history;
    public volatile boolean moving;

    public DefaultMotionSource(LocationHistory history) {
        this.history = history;
    }

    public void poll(TrackingConfig config) {
        float distance = history.distanceFromPrevious();
        moving = distance != Float.MAX_VALUE && distance >= 50;
    }
}
