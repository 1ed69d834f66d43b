/*
 * Wraps a PrefsStore opened under the given name and adds an optional size cap on writes. Reads,
 * removals and size pass straight through to the store.
 */
package app.cache2;

import java.util.List;

/**
 * Basic SharedPreference cache implementing {@link Cache}
 *
 */
public final class PrefsCache<T> implements Cache<T> {

  public PrefsStore<T> store;
  public int maxSize = 0;

  public PrefsCache(String name, int maxSize) {
    this.maxSize = maxSize;
    this.store = new PrefsStore<T>(name);
  }

  public PrefsCache(String name) {
    this.store = new PrefsStore<T>(name);
  }

  @Override
  public void put(String key, T value) {
    PrefsStore<T> localStore = store;
    // When maxSize is above zero and the store already holds maxSize or more keys, every stored
    // preference is cleared before the write. The cap is kept by starting over, not by evicting
    // one entry. The one-argument constructor leaves maxSize at 0, which disables this check.
    if (maxSize > 0 && localStore != null && localStore.size() >= maxSize) {
      localStore.clearAll();
    }
    store = localStore;
    store.put(key, value);
  }

  @Override
  public T get(String key, Class<T> type) {
    return store.get(key, type);
  }

  @Override
  public List<T> getAll(Class<T> type) {
    return store.getAll(type);
  }

  @Override
  public void remove(String key) {
    store.remove(key);
  }

  @Override
  public int size() {
    return store.size();
  }
}
