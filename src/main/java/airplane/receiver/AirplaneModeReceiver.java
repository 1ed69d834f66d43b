/*
 * Receives airplane mode broadcasts and tells the location tracker that the mode changed. The base
 * receiver is built with a filter for that one action. The callback given at construction is the
 * object notified, and only when the intent carries extras.
 */
package airplane.receiver;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import n.k.h.receiver.ApiKeyReceiver;
import app.storage2.SessionManager;
import sdk.places.core.service.location.LocationTracker;
import sdk.places.core.service.location.TrackerCallback;

import shared.registry.ClassRegistry;

/**
 * Listens for airplane mode changes and notifies the tracker about them.
 */
public class AirplaneModeReceiver extends ApiKeyReceiver {
    public final TrackerCallback callback;

    static {
        // Registers the class name with the shared registry once, when the class is loaded.
        ClassRegistry.register(AirplaneModeReceiver.class.getName());
    }

    /**
     * Constructor.
     */
    public AirplaneModeReceiver(SessionManager session, Context context, TrackerCallback callback) {
        super(session, context, new IntentFilter(Intent.ACTION_AIRPLANE_MODE_CHANGED));

        this.callback = callback;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (Intent.ACTION_AIRPLANE_MODE_CHANGED.equals(intent.getAction())) {
            if (intent.getExtras() != null && callback != null) {
                // The tracker gets the same call whether the "state" extra is true or false. The
                // callback must be a LocationTracker, or the cast throws ClassCastException.
                if (intent.getExtras().getBoolean("state")) {
                    ((LocationTracker) callback).onAirplaneModeChanged();
                } else {
                    ((LocationTracker) callback).onAirplaneModeChanged();
                }
            }
        }
    }
}
