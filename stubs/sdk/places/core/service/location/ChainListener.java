// Stands in for the proximity (Gimbal) SDK's location-cycle listener type, missing from the tree: a link of
// the ChainRunner's chain (shouldRun in order until one says stop, onCycle in reverse, onStart at the start).
package sdk.places.core.service.location;

import java.util.List;

import sdk.places.core.service.location.cycle.TrackingConfig;

public interface ChainListener {
    boolean shouldRun(TrackingConfig fix, List<ShippingFlow> flows);

    void onStart(TrackingConfig fix);

    void onCycle(TrackingConfig fix);
}
