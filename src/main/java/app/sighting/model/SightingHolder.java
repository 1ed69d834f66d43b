/*
 * Mutable holder of one Sighting reference, null until assigned.
 */
package app.sighting.model;

import app.sighting.manager.Sighting;

public class SightingHolder {
    public Sighting sighting;

    public SightingHolder() {
    }
}
