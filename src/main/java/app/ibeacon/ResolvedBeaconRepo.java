package app.ibeacon;

import app.cache2.TimedPrefsCache;
import app.resolved.Holder;

public final class ResolvedBeaconRepo {
    private static final String CACHE_NAME = "Resolved_IBeacon_Repo";
    /**
     * 60 * 60 * 12 = 43,200, passed to the cache as its expiry.
     */
    private static final Long CACHE_TIME_MILLIS = 60L * 60L * 12L;

    public TimedPrefsCache<Holder[]> repo = new TimedPrefsCache<Holder[]>(Holder[].class, CACHE_TIME_MILLIS, CACHE_NAME);

    public ResolvedBeaconRepo() {
    }

    /**
     * Builds a cache key for a iBeacon
     * @param iBeaconSighting The iBeacon sighting to use to build the key
     * @return String The generated cache key
     */
    public static String buildKey(final IBeaconSighting iBeaconSighting) {
        // Only uuid, major and minor form the key, so sightings of one beacon share an entry. A
        // null uuid becomes the text "null".
        return iBeaconSighting.uuid + "_" + iBeaconSighting.major + "_" + iBeaconSighting.minor;
    }
}
