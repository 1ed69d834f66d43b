package sdk.places.core.service.location.chain;

import java.util.List;

import sdk.places.core.service.location.BuildInfo;
import sdk.places.core.service.location.ChainListener;
import sdk.places.core.service.location.CycleListener;
import sdk.places.core.service.location.ShippingFlow;
import sdk.places.core.service.location.cycle.TrackingConfig;
import sdk.places.core.service.location.provider.AccuracySource;
import sdk.places.core.service.location.provider.impl.AccuracyState;

import shared.registry.ClassRegistry;

/**
 * With a ready, fully accurate source the fix is taken at once and the chain stops; with an
 * accuracy below 0.6 a delay factor is passed to the listener.
 */
public class AccuracyListener implements ChainListener {

    public final AccuracySource source;
    public final FixProvider fixProvider;
    public BuildInfo listener;

    static {
        ClassRegistry.register(AccuracyListener.class.getName());
    }

    public AccuracyListener(AccuracySource source, FixProvider fixProvider) {
        this.source = source;
        this.fixProvider = fixProvider;
    }

    @Override
    public final boolean shouldRun(TrackingConfig fix, List<ShippingFlow> flows) {
        // The source must be an AccuracyState or this cast throws.
        AccuracyState state = (AccuracyState) source;
        // Exact float comparison: only a normalized accuracy of exactly 1.0 counts, so 0.999 does
        // not.
        final boolean accurateFix = state.ready && state.normalizedAccuracy == 1.0f;

        if (accurateFix) {
            // The fix is taken at once. False makes the runner skip shouldRun on later listeners,
            // while onCycle still reaches all of them.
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
        float accuracy = ((AccuracyState) source).normalizedAccuracy;

        // At 0.3 the factor is 100^0.5 = 10, and at 0 it is 100. At 0.6 or more nothing is
        // applied. A negative accuracy gives more than 100.
        if (accuracy < 0.6f) {
            // maps accuracy from (0 to 0.6) onto a factor from 100 down to 1
            double deltaFactor = Math.pow(100, 1.0 - (accuracy / 0.6f));

            ((CycleListener) listener).applyFactor(deltaFactor);
        }
    }
}
