// Stands in for the proximity (Gimbal) SDK's transmitter lookup, missing from the tree: the known
// transmitters by their Gimbal id.
package app.sdk.proximity.sighting.lookup;

import app.cache2.MemoryCache;
import app.sightings.model.Transmitter;

public final class BeaconLookup {
    public final MemoryCache<Transmitter> cache = new MemoryCache<>();
}
