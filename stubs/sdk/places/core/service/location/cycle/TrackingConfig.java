// Stands in for the proximity (Gimbal) SDK's tracking settings, missing from the tree: the battery mode and
// the interval between location cycles (seconds).
package sdk.places.core.service.location.cycle;

import com.qsl.faar.service.location.g.a;

public class TrackingConfig {
    public final a mode;
    public final long interval;

    public TrackingConfig(a mode, long intervalSeconds) {
        this.mode = mode;
        this.interval = intervalSeconds;
    }

    public a batteryMode() {
        return mode;
    }

    public long intervalSeconds() {
        return interval;
    }
}
