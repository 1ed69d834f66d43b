// Stands in for the proximity (Gimbal) SDK's pending-sighting filter, missing from the tree: the sightings
// whose transmitter is being asked of the server (by key, for 15 minutes); a sighting of one of them is kept
// here rather than resolved again.
package app.sdk.proximity.sighting.lookup;

import app.cache2.ExpiringMemoryCache;
import app.sighting.manager.Sighting;
import app.util.UuidUtils;

public final class SightingFilter {
    public final ExpiringMemoryCache<Sighting> cache = new ExpiringMemoryCache<>(Sighting.class);

    public boolean matches(Sighting sighting) {
        return cache.get(UuidUtils.toKey(sighting.data.identifier), Sighting.class) != null;
    }
}
