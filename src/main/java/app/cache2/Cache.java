package app.cache2;

import java.util.List;

/**
 * Simple backing store.
 *
 */
public interface Cache<T> {

  /**
   * Store the given object in the cache.
   * In case of memory cache actual object gets saved. In case of SharedPreference cache
   * object gets jsonified and saved as string value.
   */
  void put(String key, T value);

  /**
   * Retrieve the given object from the cache.
   * In case of memory cache actual object is returned. In case of SharedPreference cache
   * object is retrieved from string value and objectified.
   */
  T get(String key, Class<T> type);

  /**
   * Retrieve all the objects available in cache.
   * In case of memory cache actual objects is returned. In case of SharedPreference cache
   * objects are retrieved from string values and objectified.
   */
  List<T> getAll(Class<T> type);

  /**
   * Remove the object corresponding to the given key from cache.
   */
  void remove(String key);

  /**
   * Get number of elements stored in cache at the moment.
   */
  int size();
}
