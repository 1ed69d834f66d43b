/*
 * Counts occurrences of a keyed event and saves it through its EntryRegistry's backend at a
 * throttled rate, alongside a score that decay halves per interval.
 */
package app.support;

import app.storage2.PersistenceBackendImpl;
import sdk.core.util.Cacheable;

public class ThrottledEvent implements Cacheable {
    static {
        p1.a.c.c(ThrottledEvent.class.getName());
    }

    public EntryRegistry registry;
    public String key;
    public int priority;
    public long limitMs;
    public boolean enabled;
    public long decayIntervalMs;
    public double score;
    public int count;

    public long startedAt;
    public long lastDecayAt;
    public boolean urgent;
    public long lastFiredAt;

    public ThrottledEvent(){

    }

    public ThrottledEvent(String key, int priority, long decayIntervalMs, long limitMs) {
        this.key = key;
        this.priority = priority;
        this.decayIntervalMs = decayIntervalMs;
        this.limitMs = limitMs;
        startedAt = System.currentTimeMillis();
        lastDecayAt = startedAt;
    }

    public final void decay() {
        // Halves at most once per call, however many intervals passed: score 8, interval 1000 and
        // lastDecayAt 0 give 4 when called at 1500, and the next halving needs a call after 2500.
        if (System.currentTimeMillis() > (lastDecayAt + decayIntervalMs)) {
            score = score / 2;
            lastDecayAt = System.currentTimeMillis();
        }
    }

    public final void tick() {
        count++;
        // lastFiredAt starts at 0, so the first tick sees a gap as large as the current epoch time
        // and fires.
        long timeSinceLastFire = System.currentTimeMillis() - lastFiredAt;

        // fire when urgent, after an hour, or after more than 5 ticks and a minute
        if(urgent || timeSinceLastFire > 3600000L || (count > 5 && timeSinceLastFire > 60000L)){
            // Saved only while the registry holds this key; registry must be set and its backend
            // must be a PersistenceBackendImpl.
            if(registry.entries.get(key) != null){
                ((PersistenceBackendImpl) registry.backend).save(key, this);
            }

            lastFiredAt = System.currentTimeMillis();
            // The count and fire time reset even when nothing was saved.
            count = 0;
        }
    }
}
