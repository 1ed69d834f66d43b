/*
 * A chain listener that never stops the chain. On start and on each cycle it divides the timer's
 * elapsed value by 60 and passes the result as a factor to its cycle listener when it exceeds 1.
 * listener must be set and must be a CycleListener.
 */
package speed.monitor;

import java.util.List;

import sdk.places.core.service.location.BuildInfo;
import sdk.places.core.service.location.ChainListener;
import sdk.places.core.service.location.CycleListener;
import sdk.places.core.service.location.ShippingFlow;
import sdk.places.core.service.location.cycle.TrackingConfig;
import sdk.places.core.service.settings.ElapsedTimer;

import shared.registry.ClassRegistry;

/**
 * Passes the elapsed time divided by 60 to the listener once it exceeds one.
 */
public class ElapsedTimeListener implements ChainListener {
    public final ElapsedTimer sensor;
    public BuildInfo listener;

    static {
        ClassRegistry.register(ElapsedTimeListener.class.getName());
    }

    public ElapsedTimeListener(ElapsedTimer sensor) {
        this.sensor = sensor;
    }

    @Override
    public final boolean shouldRun(TrackingConfig fix, List<ShippingFlow> flows) {
        return true;
    }

    @Override
    public final void onStart(TrackingConfig fix) {
        onCycle(fix);
    }

    @Override
    public final void onCycle(TrackingConfig fix) {
        // Dividing by 60d keeps the fraction. An elapsed value of 90 gives 1.5 and is applied; 60
        // gives exactly 1 and is not.
        double timeOnLast = sensor.elapsed() / 60d;

        if (timeOnLast > 1) {
            sensor.elapsed();
            ((CycleListener) listener).applyFactor(timeOnLast);
        }
    }
}
