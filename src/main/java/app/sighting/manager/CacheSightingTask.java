/*
 * Decides whether a new sighting is queued for upload or dropped as a repeat. The registry maps
 * each payload identifier to the last accepted sighting. A first sighting, or one more than 10
 * seconds after the cached one, replaces that entry, joins the manager's queue and triggers the
 * upload scheduler. Any other repeat leaves both registry and queue unchanged.
 */
package app.sighting.manager;

import java.util.Date;

public final class CacheSightingTask implements Runnable {
    public final SightingManager manager;
    public final Sighting sighting;

    public CacheSightingTask(SightingManager sighter, Sighting sighting) {
        this.manager = sighter;
        this.sighting = sighting;
    }

    @Override
    public final void run() {
        SightingManager sighter = this.manager;
        Sighting sighting = this.sighting;
        SightingRegistry registry = sighter.cache;
        String payload = sighting.data.identifier;
        Sighting previous = registry.sightingsByPayload.get(payload);
        Sighting cached;

        if (previous != null) {
            // a repeat sighting of a payload counts only once 10 seconds have passed since the cached one
            Date threshold = new Date(previous.data.sightedAt.getTime() + 10000L);
            Date sightedAt = sighting.data.sightedAt;
            // Example: with a cached sighting at 0 s, later ones at 5 s and 10 s are dropped (10 s
            // is not after the threshold). One at 15 s is accepted and becomes the new base. A
            // null time is always dropped.
            if (sightedAt == null || !sightedAt.after(threshold)) {
                new StringBuilder("Compressed payload sighting:[")
                        .append(sighting.data.identifier).append("/")
                        .append(sighting.data.sightedAt).append("]");
                cached = null;
            } else {
                new StringBuilder("Updating cached compressed payload sighting:[")
                        .append(sighting.data.identifier).append("/")
                        .append(sighting.data.sightedAt).append("]");
                registry.sightingsByPayload.put(sighting.data.identifier, sighting);
                cached = sighting;
            }
        } else {
            new StringBuilder("First payload sighting:[")
                    .append(sighting.data.identifier).append("/")
                    .append(sighting.data.sightedAt).append("]");
            registry.sightingsByPayload.put(payload, sighting);
            cached = sighting;
        }

        if (cached != null) {
            sighter.queue.add(sighting);
            int batchSize = sighter.queue.size();
            // schedule runs after every accepted sighting, with that sighting already in the
            // queue.
            sighter.scheduler.schedule();
            new StringBuilder("New sighting for payload: [")
                    .append(sighting.data.identifier).append("/")
                    .append(sighting.data.sightedAt).append("]");
        } else {
            new StringBuilder("Compressed sighting for payload: [")
                    .append(sighting.data.identifier).append("/")
                    .append(sighting.data.sightedAt).append("]");
        }
    }
}
