/*
 * Wraps a cached value with its key, creation time and time-to-live, all measured on an injectable
 * Clock so expiry is checked on the same clock; entries sort newest first.
 */
package app.cache;

import sdk.core.base.time.Clock;
import sdk.core.base.time.SystemTimeProvider;
import sdk.core.util.Cacheable;

/**
 * Cache entry
 * @param <T> Value type
 */
public class CacheEntry<T> implements Cacheable, Comparable {

    public T value;
    public Long createdAt;
    public long timeToLive;
    public String key;
    public final Clock timeProvider;

    public CacheEntry(){
        timeProvider = new SystemTimeProvider();
    }
    public CacheEntry(T value, long timeToLive, Clock timeProvider){
        f1.a.a.a.b.m.k(value, "value");
        f1.a.a.a.b.m.k(timeProvider, "timeProvider");

        this.value = value;
        this.timeToLive = timeToLive;
        this.timeProvider = timeProvider;

        createdAt = timeProvider.now();
    }

    /**
     * Expired only when age strictly exceeds timeToLive: created at 1000 with ttl 500, it is live
     * at 1500 and expired at 1501; createdAt must be set, as it is unboxed here.
     */
    public boolean isExpired() {
        return (timeProvider.now() - createdAt) > timeToLive;
    }

    @Override
    public int compareTo(Object other) {
        // Compares the other entry to this one, reversing natural order: this at 100 and other at
        // 200 gives a positive result, so newer entries sort first.
        return ((CacheEntry) other).createdAt.compareTo(createdAt);
    }
}
