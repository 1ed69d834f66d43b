package app.cache;

import java.util.Collection;

/**
 * Generic cache interface with key value methods
 */
public interface CacheStore<T> {
    CacheEntry<T> get(String key);

    void clear();

    void put(String key, CacheEntry<T> value);

    void remove(String key);

    Collection<CacheEntry<T>> values();

    /**
     * Number of stored entries. TieredCache treats zero as "fall back to disk".
     */
    int size2();
}
