// Stands in for the proximity (Gimbal) SDK's cycle listener, missing from the tree: what the chain's
// listeners tell about the delay before the next location cycle (the LocationTracker).
package sdk.places.core.service.location;

public interface CycleListener {
    void applyDelay(long delayMillis);

    void applyFactor(double factor);
}
