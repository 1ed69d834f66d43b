// Stands in for the proximity (Gimbal) SDK's fix selector, missing from the tree: collects the fixes of one
// request and gives the best-ranked one that is accurate enough and not older than the cycle interval.
package sdk.places.core.service.location.provider.impl;

import java.util.ArrayList;
import java.util.List;

import sdk.common.base.time.Clock;
import sdk.places.core.service.location.LocationFix;
import sdk.places.core.service.location.cycle.TrackingConfig;

public class FixSelector {
    public final FixRanker ranker;
    public final TrackingConfig options;
    public final Clock clock;
    public final List<LocationFix> fixes = new ArrayList<>();

    public FixSelector(FixRanker ranker, TrackingConfig options, Clock clock) {
        this.ranker = ranker;
        this.options = options;
        this.clock = clock;
    }

    public synchronized void add(LocationFix fix) {
        fixes.add(fix);
    }

    /** The best fix within maxAccuracy metres, or null. */
    public synchronized LocationFix best(float maxAccuracy) {
        LocationFix best = null;
        for (LocationFix fix : fixes) {
            if (fix.accuracy > maxAccuracy || clock.now() - fix.timestamp > options.intervalSeconds() * 1000L) continue;
            if (best == null || ranker.rank(fix) < ranker.rank(best)) best = fix;
        }
        return best;
    }
}
