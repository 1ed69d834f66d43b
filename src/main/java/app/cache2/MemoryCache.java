/*
 * Keeps entries in a LinkedHashMap, so getAll returns a new list of values in insertion order. The
 * type argument of get and getAll is ignored.
 */
package app.cache2;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Basic in memory cache implementing {@link Cache}.
 *
 */
public final class MemoryCache<T> implements Cache<T> {

  public Map<String, T> entries;
  public int maxSize = 0;

  public MemoryCache() {
    entries = new LinkedHashMap<String, T>();
  }

  @Override
  public void put(String key, T value) {
    Map<String, T> entrySet = entries;
    // With maxSize above zero, hitting the limit empties the whole map before the new entry goes
    // in. For example, with maxSize 2 and two keys stored, putting a third leaves only that one.
    // The default of 0 means no limit.
    if (maxSize > 0 && entrySet != null && entrySet.size() >= maxSize) {
      entrySet.clear();
    }

    entries.put(key, value);
  }

  @Override
  public T get(String key, Class<T> type) {
    return entries.get(key);
  }

  @Override
  public List<T> getAll(Class<T> type) {
    return new ArrayList<T>(entries.values());
  }

  @Override
  public void remove(String key) {
    entries.remove(key);
  }

  @Override
  public int size() {
    return entries.size();
  }
}
