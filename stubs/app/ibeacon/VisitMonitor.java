// Stands in for the proximity (Gimbal) SDK's iBeacon visit monitor, missing from the tree: the resolved
// beacons in sight (each with when it was last seen and its timeout), and the depart check job that it wakes
// when a beacon comes into sight while it idles.
package app.ibeacon;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

import app.beacon.ResolvedBeacon;
import app.logging.Logger;
import app.sighting.SightingListener;
import app.sightings.model.BeaconSighting;
import app.visits.VisitDepartHandler;

public final class VisitMonitor {
    public static final Logger LOG = new Logger(VisitMonitor.class.getName());

    public final Sightings sightings = new Sightings();
    public final AtomicBoolean started = new AtomicBoolean(true);
    /** In seconds. */
    public long defaultTimeout;
    public boolean useEndTime;
    public VisitDepartHandler notifier;
    public SightingListener departListener;
    public DepartCheckJob departCheckJob;

    public VisitMonitor(long defaultTimeout, VisitDepartHandler handler) {
        this.defaultTimeout = defaultTimeout;
        this.notifier = handler;
        this.departListener = handler;
    }

    public void onSighting(List<ResolvedBeacon> beacons) {
        synchronized (sightings) {
            for (ResolvedBeacon beacon : beacons) {
                BeaconSighting sighting = sightings.entries.get(beacon.id);
                if (sighting == null) {
                    sighting = new BeaconSighting(beacon);
                    sightings.entries.put(beacon.id, sighting);
                }
                sighting.expiry = System.currentTimeMillis();
            }
        }
        if (started.get() && departCheckJob != null && !departCheckJob.running.getAndSet(true)) {
            departCheckJob.schedule();
        }
    }

    public static final class Sightings {
        public final Map<String, BeaconSighting> entries = new LinkedHashMap<>();

        public List<BeaconSighting> getAll() {
            return new ArrayList<>(entries.values());
        }

        public void removeAll(Collection<BeaconSighting> departed) {
            for (BeaconSighting sighting : departed) {
                entries.remove(sighting.beacon.id);
            }
        }
    }
}
