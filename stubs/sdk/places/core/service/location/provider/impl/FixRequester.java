// Stands in for the proximity (Gimbal) SDK's fix requester, missing from the tree: asks the location manager
// for updates of the providers a request names and adds what arrives to the request's selector; stop() ends
// the updates.
package sdk.places.core.service.location.provider.impl;

import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Looper;

import java.util.List;

import sdk.places.core.service.location.LocationFix;

public class FixRequester implements LocationListener {
    public final ProviderEnvironment environment;
    public volatile FixSelector selector;

    public FixRequester(ProviderEnvironment environment) {
        this.environment = environment;
    }

    /** Starts updates of these providers into the selector; returns the manager (null without location permission). */
    public LocationManager request(List<String> providers, FixSelector selector) {
        this.selector = selector;
        LocationManager manager = environment.systemServices.getLocationManager();
        if (manager == null) return null;
        for (String provider : providers) {
            if (manager.isProviderEnabled(provider)) {
                manager.requestLocationUpdates(provider, 0L, 0f, this, Looper.getMainLooper());
            }
        }
        return manager;
    }

    @Override
    public void onLocationChanged(Location location) {
        FixSelector target = selector;
        if (target != null) target.add(new LocationFix(location));
    }

    public void stop() {
        LocationManager manager = environment.systemServices.getLocationManager();
        if (manager != null) manager.removeUpdates(this);
        selector = null;
    }
}
