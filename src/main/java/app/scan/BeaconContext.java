/*
 * Pairs the queue and marker that BeaconSightingTask casts to SightingManager and
 * BeaconEventManager when recording sightings.
 */
package app.scan;

import app.ibeacon.Marker2;
import app.sighting.manager.SightingsQueue;

public final class BeaconContext {
    public SightingsQueue handler;
    public Marker2 reporter;

    public BeaconContext(SightingsQueue handler, Marker2 reporter) {
        this.handler = handler;
        this.reporter = reporter;
    }
}
