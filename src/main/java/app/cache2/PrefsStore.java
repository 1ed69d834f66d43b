/*
 * Persists values in a named Android SharedPreferences file, always as strings. The boxed types
 * String, Long, Double, Boolean and Integer are stored via toString, and any other value is stored
 * as JSON from JsonMapper. Reads turn the string back with parseValue, according to the class the
 * caller asks for. Only put, get and clearAll take the ReentrantLock.
 */
package app.cache2;

import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

import app.json.JsonMapper;
import app.platform.context.ContextHolder;

/**
 * Storage backend using {@link SharedPreferences}.
 *
 */
public final class PrefsStore<T> implements Cache<T> {

  public String name;
  public SharedPreferences prefs;
  public Lock lock;

  public PrefsStore(String name) {
    this.name = name;
    // Mode 0 is Context.MODE_PRIVATE. ContextHolder.context must already be set when a store is
    // constructed.
    this.prefs = ContextHolder.context.getSharedPreferences(name, 0);
    this.lock = new ReentrantLock();
  }

  @Override
  public void put(String key, T value) {
    lock.lock();
    try {
      SharedPreferences.Editor editor = prefs.edit();
      // Only exact class matches count here. A Short, for example, is not in this list and is
      // stored as JSON instead.
      if (value.getClass() == String.class ||
          value.getClass() == Long.class ||
          value.getClass() == Double.class ||
          value.getClass() == Boolean.class ||
          value.getClass() == Integer.class) {
        editor.putString(key, value.toString());
      } else {
        String jsonRepresentation;
        try {
          jsonRepresentation = JsonMapper.getInstance().toJson(value);
        } catch (Exception e) {
          throw new com.gimbal.proximity.core.b.b(
              com.gimbal.proximity.core.b.a.PROXIMITY_INTERNAL_JSONIFY_ERROR, e);
        }

        editor.putString(key, jsonRepresentation);
      }

      // Any exception before this commit, including the wrapped JSON error, is caught below. A put
      // that fails therefore changes nothing stored.
      editor.commit();
    } catch (Exception e) {
      // errors while storing are ignored
    }
    lock.unlock();
  }

  @Override
  public T get(String key, Class<T> type) {
    lock.lock();
    // The sentinel default tells a missing key apart from a stored value. A stored string equal to
    // the sentinel also reads back as null.
    String defaultString = "does_not_exist";
    String value = prefs.getString(key, defaultString);
    lock.unlock();

    if (defaultString.equals(value)) {
      return null;
    }

    Object valueObject = parseValue(type, value);
    return (T) valueObject;
  }

  /**
   * Maps a stored string to valueType. A String is returned as is, the four boxed types are
   * parsed, and any other class is read as JSON. A failure, such as "abc" with Long.class, becomes
   * the exception built from PROXIMITY_INTERNAL_JSON_PARSE_ERROR. Boolean parsing never fails:
   * "yes" yields false.
   */
  public static Object parseValue(Class valueType, String value) {
    Object valueObject;

    if (valueType == String.class) {
      valueObject = value;
    } else {
      try {
        if (valueType == Long.class) {
          valueObject = new Long(Long.parseLong(value));
        } else if (valueType == Double.class) {
          valueObject = new Double(Double.parseDouble(value));
        } else if (valueType == Boolean.class) {
          valueObject = new Boolean(Boolean.parseBoolean(value));
        } else if (valueType == Integer.class) {
          valueObject = new Integer(Integer.parseInt(value));
        } else {
          valueObject = JsonMapper.fromJson(value, valueType);
        }
      } catch (Exception e) {
        throw new com.gimbal.proximity.core.b.b(
            com.gimbal.proximity.core.b.a.PROXIMITY_INTERNAL_JSON_PARSE_ERROR);
      }

    }

    return valueObject;
  }

  @Override
  public List<T> getAll(Class<T> type) {
    // Every stored value is treated as a string and parsed as the same type. Null results are left
    // out of the list.
    Collection<String> values = (Collection<String>) prefs.getAll().values();

    List<T> objects = new ArrayList<T>();
    for (String value : values) {
      T obj = (T) parseValue(type, value);
      if (obj != null) {
        objects.add(obj);
      }
    }
    return objects;
  }

  @Override
  public void remove(String key) {
    SharedPreferences.Editor editor = prefs.edit();
    editor.remove(key);
    editor.commit();
  }

  public void clearAll() {
    lock.lock();
    SharedPreferences.Editor editor = prefs.edit();
    editor.clear();
    editor.commit();
    lock.unlock();
  }

  @Override
  public int size() {
    // Counts every key in the preferences file.
    return prefs.getAll().size();
  }
}
