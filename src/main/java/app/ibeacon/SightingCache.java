package app.ibeacon;

import shared.registry.ClassRegistry;
import app.storage2.ConfigStore;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class SightingCache {

    public ConfigStore config;
    /** A map of the most recently seen sightings */
    public Map<String, IBeaconSighting> sightingsByKey;

    /**
     * Constructor
     */
    public SightingCache(ConfigStore config) {
        this.config = config;
        // Save tasks run on the manager's executor, so the map must allow concurrent access. It
        // rejects null values, and buildKey never returns null.
        sightingsByKey = new ConcurrentHashMap<String, IBeaconSighting>();
    }

    /**
     * Builds a cache key for a iBeacon
     * @param iBeaconSighting The iBeacon sighting to use to build the key
     * @return String The generated cache key
     */
    public static String buildKey(final IBeaconSighting iBeaconSighting) {
        // Same key format as ResolvedBeaconRepo.buildKey; keep both in step so keys match across
        // the two.
        return iBeaconSighting.uuid + "_" + iBeaconSighting.major + "_" + iBeaconSighting.minor;
    }

    static {
        ClassRegistry.register(SightingCache.class.getName());
    }
}
