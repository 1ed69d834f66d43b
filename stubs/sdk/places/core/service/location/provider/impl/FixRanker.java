// Stands in for the proximity (Gimbal) SDK's fix ranker, missing from the tree: a fix ranks by its accuracy
// in metres plus a metre for each second of its age (lower is better).
package sdk.places.core.service.location.provider.impl;

import sdk.common.base.time.Clock;
import sdk.places.core.service.location.LocationFix;
import sdk.places.core.service.location.cycle.TrackingConfig;
import sdk.places.core.service.location.motion.LocationHistory;

public class FixRanker {
    public final TrackingConfig options;
    public final Clock clock;
    public final LocationHistory history;

    public FixRanker(TrackingConfig options, Clock clock, LocationHistory history) {
        this.options = options;
        this.clock = clock;
        this.history = history;
    }

    public double rank(LocationFix fix) {
        return fix.accuracy + Math.max(0, clock.now() - fix.timestamp) / 1000.0;
    }
}
