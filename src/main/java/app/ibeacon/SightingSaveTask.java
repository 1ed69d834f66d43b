/*
 * Decides whether one incoming iBeacon sighting is queued for upload or dropped as a repeat.
 * Sightings are keyed by uuid, major and minor in the manager's SightingCache. If the key is new,
 * or the sighting comes after the cached one plus the compression interval, it replaces the cache
 * entry, joins the upload queue and the upload job is scheduled immediately. Any other repeat is
 * dropped.
 */
package app.ibeacon;

import app.storage2.ConfigStore;
import java.util.Date;

public final class SightingSaveTask implements Runnable {

    public final IBeaconSighting sighting;
    public final SightingsManager manager;

    public SightingSaveTask(SightingsManager manager, IBeaconSighting sighting) {
        this.manager = manager;
        this.sighting = sighting;
    }

    @Override
    public final void run() {
        SightingCache cache = manager.cache;
        String key = SightingCache.buildKey(sighting);
        IBeaconSighting cached = cache.sightingsByKey.get(key);
        IBeaconSighting result;
        if (cached != null) {
            // A repeat sighting only counts once the compression interval has passed
            boolean after;
            Date cachedAt = cached.sightedAt;
            // A cached sighting without a time makes every repeat for that key count as
            // compressed.
            if (cachedAt != null) {
                // The configured interval falls back to the default when unset. With 60,000 ms and
                // a cached time of 10:00:00, the limit is 10:01:00: a sighting at 10:00:30 is
                // dropped and one at 10:01:01 is kept. One at exactly 10:01:00 is dropped, because
                // after is strict.
                long limit = ConfigStore.valueOrDefault(cache.config.getSettings().sightingCompressionMillis,
                        ConfigStore.DEFAULT_SIGHTING_COMPRESSION_MILLIS.longValue()) + cachedAt.getTime();
                Date limitDate = new Date(limit);
                Date sightedAt = sighting.sightedAt;
                if (sightedAt != null) {
                    after = sightedAt.after(limitDate);
                } else {
                    // A new sighting without a time is always treated as a repeat.
                    after = false;
                }
            } else {
                after = false;
            }
            if (!after) {
                new StringBuilder("Compressed payload ibeacon sighting:[").append(sighting.sightingId).append("/")
                        .append(sighting.sightedAt).append("]");
                result = null;
            } else {
                new StringBuilder("Updating cached compressed payload ibeacon sighting:[").append(sighting.sightingId)
                        .append("/").append(sighting.sightedAt).append("]");
                // The accepted sighting replaces the cached one, so the next interval is measured
                // from its time.
                cache.sightingsByKey.put(SightingCache.buildKey(sighting), sighting);
                result = sighting;
            }
        } else {
            new StringBuilder("First payload ibeacon sighting:[").append(sighting.sightingId).append("/")
                    .append(sighting.sightedAt).append("]");
            // The first sighting for a key is always accepted and becomes the base for compressing
            // later ones.
            cache.sightingsByKey.put(key, sighting);
            result = sighting;
        }
        if (result != null) {
            // Have a new iBeacon sighting
            manager.queue.add(sighting);
            int queueSize = manager.queue.size();
            // Upload is requested right away rather than waiting for the job's own interval.
            manager.uploadJob.scheduleNow();
            new StringBuilder("New iBeacon sighting for payload: [").append(sighting.uuid).append("/")
                    .append(sighting.sightedAt).append("]");
        } else {
            new StringBuilder("Compressed iBeacon sighting for payload: [").append(sighting.uuid).append("/")
                    .append(sighting.sightedAt).append("]");
        }
    }
}
