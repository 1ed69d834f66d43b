package sdk.places.core.service.location.motion;

import java.util.List;

import sdk.places.core.service.location.BuildInfo;
import sdk.places.core.service.location.ChainListener;
import sdk.places.core.service.location.CycleListener;
import sdk.places.core.service.location.ShippingFlow;
import sdk.places.core.service.location.cycle.TrackingConfig;

import shared.registry.ClassRegistry;

/**
 * If the current geo-point is close to the previous one and recent enough, requests a delay of
 * the rest of the tracking interval.
 *
 */
public class SpeedThresholdListener implements ChainListener {
    public final LocationHistory history;
    public BuildInfo listener;

    static {
        ClassRegistry.register(SpeedThresholdListener.class.getName());
    }

    public SpeedThresholdListener(LocationHistory history) {
        this.history = history;
    }

    @Override
    public final boolean shouldRun(TrackingConfig fix, List<ShippingFlow> flows) {
        return true;
    }

    /**
     * Nothing happens at start, so no delay is requested before the first cycle.
     */
    @Override
    public final void onStart(TrackingConfig fix) {
    }

    @Override
    public final void onCycle(TrackingConfig fix) {
        // The threshold is 50 meters. With a single history entry the distance is Float.MAX_VALUE,
        // so this is false.
        boolean closeToPrevious = history.distanceFromPrevious() < 50;

        // the last location is less than five minutes old
        boolean secondCondition = history.timeSinceLast() < 300000L;

        // The listener must be set to a CycleListener before this point.
        if (closeToPrevious && secondCondition) {
            long distanceFromPrevious = (long)history.distanceFromPrevious();

            // Interval in ms minus the age of the last fix. With 600 s and a fix 120,000 ms old
            // this gives 480,000. With 60 s and a fix 200,000 ms old it gives -140,000.
            long latency = fix.intervalSeconds() * 1000L - history.timeSinceLast();

            ((CycleListener) listener).applyDelay(latency);
        } else {
            long distanceFromPrevious = (long)history.distanceFromPrevious();
        }
    }
}
