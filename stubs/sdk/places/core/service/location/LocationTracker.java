// Stands in for the proximity (Gimbal) SDK's location tracker, missing from the tree: it follows airplane
// mode (no location fixes while it is on).
package sdk.places.core.service.location;

import android.content.Context;
import android.provider.Settings;

public class LocationTracker implements TrackerCallback {
    public final Context context;
    /** Airplane mode was on at the last change. */
    public volatile boolean airplaneModeOn;

    public LocationTracker(Context context) {
        this.context = context;
        this.airplaneModeOn = readAirplaneMode();
    }

    public void onAirplaneModeChanged() {
        airplaneModeOn = readAirplaneMode();
    }

    private boolean readAirplaneMode() {
        return Settings.Global.getInt(context.getContentResolver(), Settings.Global.AIRPLANE_MODE_ON, 0) != 0;
    }
}
