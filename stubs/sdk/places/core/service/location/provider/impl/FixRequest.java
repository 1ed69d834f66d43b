// Stands in for the proximity (Gimbal) SDK's fix request, missing from the tree: what one attempt at a fix
// needs (ranking and selection settings, the clock, the history, the attempt counters, the requester, the
// tracking settings) and the attempt itself: the providers' last known and newly arriving locations go into
// the selector, which gives the best fix within 450 m.
package sdk.places.core.service.location.provider.impl;

import android.location.Location;
import android.location.LocationManager;

import java.util.List;

import sdk.common.base.time.Clock;
import sdk.places.core.service.location.LocationFix;
import sdk.places.core.service.location.chain.FixCounter;
import sdk.places.core.service.location.cycle.TrackingConfig;
import sdk.places.core.service.location.motion.LocationHistory;

public class FixRequest {
    public final TrackingConfig rankerOptions;
    public final TrackingConfig selectorOptions;
    public final TrackingConfig config;
    public final Clock clock;
    public final LocationHistory rankerHistory;
    public final List<FixCounter> counters;
    public final FixRequester requester;
    public long networkStart;
    public long gpsStart;
    public FixSelector selector;

    public FixRequest(TrackingConfig config, Clock clock, LocationHistory rankerHistory, List<FixCounter> counters, FixRequester requester) {
        this.rankerOptions = config;
        this.selectorOptions = config;
        this.config = config;
        this.clock = clock;
        this.rankerHistory = rankerHistory;
        this.counters = counters;
        this.requester = requester;
    }

    public LocationFix requestFix(List<String> providers) {
        LocationManager manager = requester.request(providers, selector);
        if (manager == null) return null;
        for (String provider : providers) {
            Location last = manager.getLastKnownLocation(provider);
            if (last != null) selector.add(new LocationFix(last));
        }
        return selector.best(450.0F);
    }
}
