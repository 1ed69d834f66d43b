// Stands in for the proximity (Gimbal) SDK's beacon visit record, missing from the tree: a resolved beacon in
// sight, when it was last sighted (expiry) and last seen on departure, and its own timeouts in seconds (null:
// the monitor's default).
package app.sightings.model;

import app.beacon.ResolvedBeacon;

public final class BeaconSighting {
    public final ResolvedBeacon beacon;
    public long expiry;
    public long lastSeen;
    public Long startTime;
    public Long endTime;

    public BeaconSighting(ResolvedBeacon beacon) {
        this.beacon = beacon;
    }
}
