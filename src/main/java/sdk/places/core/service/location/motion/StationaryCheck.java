/*
 * A chain listener that lets the chain go on while the last recorded location is at most 30
 * minutes old. Past that, it runs the fix provider itself, which may add flows, and returns false
 * so the remaining listeners are not asked. Its start and cycle hooks do nothing.
 */
package sdk.places.core.service.location.motion;

import java.util.List;

import sdk.places.core.service.location.ChainListener;
import sdk.places.core.service.location.ShippingFlow;
import sdk.places.core.service.location.chain.FixProvider;
import sdk.places.core.service.location.cycle.TrackingConfig;

import shared.registry.ClassRegistry;

/**
 * If no location was recorded for 30 minutes, asks the fix provider directly and stops the chain.
 *
 */
public class StationaryCheck implements ChainListener {

    public final LocationHistory history;
    public final FixProvider fixProvider;

    static {
        ClassRegistry.register(StationaryCheck.class.getName());
    }

    public StationaryCheck(LocationHistory history, FixProvider fixProvider) {
        this.history = history;
        this.fixProvider = fixProvider;
    }

    @Override
    public final boolean shouldRun(TrackingConfig fix, List<ShippingFlow> flows) {
        // 1800000 ms is 30 minutes. Because the test is strictly greater, a location exactly 30
        // minutes old still lets the chain go on.
        if (history.timeSinceLast() > 1800000L) {
            long seconds = history.timeSinceLast() / 1000L;

            fixProvider.shouldRun(fix, flows);
            return false;
        }

        return true;
    }

    @Override
    public final void onStart(TrackingConfig fix) {

    }

    @Override
    public final void onCycle(TrackingConfig fix) {

    }
}
