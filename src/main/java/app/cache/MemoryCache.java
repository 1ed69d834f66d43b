/*
 * In-memory CacheStore backed by a ConcurrentHashMap, so single calls may run from several
 * threads; put stamps the key onto the entry it stores.
 */
package app.cache;

import java.util.Collection;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

final public class MemoryCache<T> implements CacheStore<T> {
    /**
     * Entries stored in a cache
     */
    public final Map<String, CacheEntry<T>> entries = new ConcurrentHashMap<>();

    @Override
    final public CacheEntry<T> get(String key) {
        return entries.get(key);
    }

    @Override
    final public void clear() {
        entries.clear();
    }

    @Override
    final public Collection<CacheEntry<T>> values() {
        // Returns the map's live view, so later puts and removes show through in it.
        return entries.values();
    }

    @Override
    final public int size2() {
        return entries.size();
    }

    @Override
    final public void remove(String key) {
        entries.remove(key);
    }

    @Override
    final public void put(String key, CacheEntry<T> value) {
        // Stores the key in the entry so callers holding only values, such as TieredCache.values,
        // can re-key them.
        value.key = key;
        entries.put(key, value);
    }
}
