/*
 * Pairs a value cache with a timestamp cache that use the same keys. A put records the write time
 * in milliseconds. A get compares that time with maxAgeSeconds and deletes both entries once the
 * value is too old.
 */
package app.cache2;

import java.util.List;

/**
 * Base class for having any cache implementation that supports expiring cache entries
 * implementing {@link Cache}.
 *
 */
public abstract class TimedCache<T> implements Cache<T> {

  public Cache<T> valueCache;
  public Class<T> type;
  public Cache<Long> timestampCache;
  public long maxAgeSeconds;

  public TimedCache(Class<T> type, long maxAgeSeconds, Cache<T> valueCache, Cache<Long> timestampCache) {
    this.maxAgeSeconds = maxAgeSeconds;
    this.valueCache = valueCache;
    this.timestampCache = timestampCache;
    this.type = type;
  }

  @Override
  public void put(String key, T value) {
    valueCache.put(key, value);
    Long ts = System.currentTimeMillis();
    timestampCache.put(key, ts);
  }

  /**
   * Stores the value, keeping an existing timestamp if there is one.
   */
  public void putIfAbsent(String key, T value) {
    // An existing timestamp is kept, so replacing a value this way does not extend its life. Only
    // a missing timestamp leads to a full put with a new time.
    Long currentTs = timestampCache.get(key, Long.class);
    if (currentTs != null) {
      valueCache.put(key, value);
    } else {
      this.put(key, value);
    }
  }

  @Override
  public T get(String key, Class<T> tClass) {
    Long ts = timestampCache.get(key, Long.class);
    Long now = System.currentTimeMillis();
    // A missing timestamp counts as expired. With maxAgeSeconds 900 and a timestamp 900000 ms in
    // the past, 900000/1000 = 900 >= 900, so the entry expires. A maxAgeSeconds below 1, or a
    // timestamp not earlier than now, never expires.
    boolean expired = (ts == null || maxAgeSeconds >= 1 && now != null
        && now > ts &&
        ((now - ts) / 1000) >= maxAgeSeconds);


    if (expired) {
      timestampCache.remove(key);
      valueCache.remove(key);
      return null;
    }

    return valueCache.get(key, type);
  }

  @Override
  public List<T> getAll(Class<T> tClass) {
    // No ages are checked here or in size, so both can include stale entries that get has not yet
    // removed.
    return valueCache.getAll(type);
  }

  @Override
  public void remove(String key) {
    valueCache.remove(key);
    timestampCache.remove(key);
  }

  @Override
  public int size() {
    return valueCache.size();
  }


}
