/*
 * Two-level CacheStore: a MemoryCache in front of a PrefsCache with the same name and type. Reads
 * fall back to disk and copy hits into memory; writes and removals always go to disk, and writes
 * reach memory only once it already holds something. Every method except values is synchronized on
 * the cache.
 */
package app.cache;

import android.content.Context;

import java.util.Collection;

/**
 * Two layer cache that stores values in memory and preferences.
 */
final public class TieredCache<T> implements CacheStore<T> {

    public final CacheStore<T> disk;
    public final CacheStore<T> memory;

    public TieredCache(Context context, String name, Class<T> contentType) {
        memory = new MemoryCache<T>();
        disk = new PrefsCache<T>(context, name, contentType);
    }

    @Override
    synchronized final public CacheEntry<T> get(String key) {
        CacheEntry<T> result = memory.get(key);

        if (result == null) {
            result = disk.get(key);
            // Promotes a disk hit so the next get for this key is served from memory.
            if (result != null) memory.put(key, result);
        }
        return result;
    }

    @Override
    synchronized final public void clear() {
        memory.clear();
        disk.clear();
    }

    @Override
    synchronized final public void put(String key, CacheEntry<T> value) {
        // While memory is empty a put goes only to disk; a later get or values call loads it into
        // memory.
        if (memory.size2() > 0) {
            memory.put(key, value);
        }
        disk.put(key, value);
    }

    @Override
    synchronized final public void remove(String key) {
        memory.remove(key);
        disk.remove(key);
    }

    @Override
    synchronized final public int size2() {
        int sz = memory.size2();
        // Memory's count is used unless it is zero, in which case the disk count is returned:
        // memory holding 2 and disk 5 gives 2.
        if(sz == 0) sz = disk.size2();
        return sz;
    }

    @Override
    final public Collection<CacheEntry<T>> values() {
        // This method is not synchronized. When memory holds fewer entries than disk, disk entries
        // are loaded and re-keyed by their stored key to warm memory.
        Collection<CacheEntry<T>> result = memory.values();
        if (result == null || result.size() < disk.size2()) {
            result = disk.values();

            if(result != null && result.size() > 0){
                for(CacheEntry<T> it : result){
                    memory.put(it.key, it);
                }
            }
        }
        return result;
    }

}
