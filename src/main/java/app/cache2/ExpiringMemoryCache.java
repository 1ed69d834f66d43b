package app.cache2;

/**
 * Expiring Memory cache implementing {@link Cache}.
 *
 */
public final class ExpiringMemoryCache<T> extends TimedCache<T> {

  public ExpiringMemoryCache(Class<T> type) {
    // Entries expire 900 seconds (15 minutes) after their first put. Values and timestamps live
    // only in memory.
    super(type, 900, new MemoryCache<T>(), new MemoryCache<Long>());
  }
}
