// Stands in for the proximity (Gimbal) SDK's iBeacon event manager, missing from the tree: which iBeacon
// steps are on (saving sightings, resolving them), the beacons already resolved (stored per
// uuid_major_minor), the resolutions under way, and the hand-off of a resolved sighting to the visit monitor.
package app.ibeacon;

import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;

import app.beacon.ResolvedBeacon;
import app.callback.ResultCallback;
import app.sighting.request.SightingRequester;
import app.storage2.PersistenceBackendImpl;

public final class BeaconEventManager implements Marker2 {
    public final Features features = new Features();
    public final SightingsManager sightings;
    public final SightingRequester resolver;
    public final ResolvedCache cache;
    public final VisitMonitor monitor;
    public final Set<String> pendingIds = new HashSet<>();

    public BeaconEventManager(SightingsManager sightings, SightingRequester resolver, PersistenceBackendImpl store, VisitMonitor monitor) {
        this.sightings = sightings;
        this.resolver = resolver;
        this.cache = new ResolvedCache(store);
        this.monitor = monitor;
    }

    public void onResolved(IBeaconSighting sighting, List<ResolvedBeacon> beacons) {
        if (beacons != null && !beacons.isEmpty()) {
            monitor.onSighting(beacons);
        }
    }

    public static final class Features {
        public final AtomicBoolean sightingsEnabled = new AtomicBoolean(true);
        public final AtomicBoolean resolutionEnabled = new AtomicBoolean(true);
    }

    public static final class ResolvedCache {
        public final PersistenceBackendImpl store;

        ResolvedCache(PersistenceBackendImpl store) {
            this.store = store;
        }
    }

    /** The server's answer to a resolution: kept for the next sighting, then handed on. */
    public static final class BeaconEventCallback implements ResultCallback<List<ResolvedBeacon>> {
        private final BeaconEventManager manager;
        private final String identifier;
        private final IBeaconSighting sighting;

        public BeaconEventCallback(BeaconEventManager manager, String identifier, IBeaconSighting sighting) {
            this.manager = manager;
            this.identifier = identifier;
            this.sighting = sighting;
        }

        @Override
        public void onSuccess(List<ResolvedBeacon> beacons) {
            manager.cache.store.putObject(SightingCache.buildKey(sighting), beacons.toArray(new ResolvedBeacon[0]));
            synchronized (manager) {
                manager.pendingIds.remove(identifier);
            }
            manager.onResolved(sighting, beacons);
        }

        @Override
        public void onFailure(int statusCode, String reason) {
            synchronized (manager) {
                manager.pendingIds.remove(identifier);
            }
        }
    }
}
