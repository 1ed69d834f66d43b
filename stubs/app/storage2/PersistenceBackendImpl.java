// Stands in for the proximity (Gimbal) SDK's persistence backend, missing from the tree: a SharedPreferences
// store whose writes tell the change listeners registered for the written key.
package app.storage2;

import android.content.SharedPreferences;

import com.google.gson.Gson;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public class PersistenceBackendImpl {
    private static final Gson GSON = new Gson();
    public final SharedPreferences preferences;
    private final Map<String, List<ChangeListener>> listeners = new ConcurrentHashMap<>();

    public PersistenceBackendImpl(SharedPreferences preferences) {
        this.preferences = preferences;
    }

    public void addChangeListener(ChangeListener listener, String[] keys) {
        for (String key : keys) {
            listeners.computeIfAbsent(key, k -> new CopyOnWriteArrayList<>()).add(listener);
        }
    }

    public void putString(String key, String value) {
        preferences.edit().putString(key, value).commit();
        changed(key, value);
    }

    public void putLong(String key, long value) {
        preferences.edit().putLong(key, value).commit();
        changed(key, value);
    }

    /** Stores the object as JSON; null removes the key. */
    public void putObject(String key, Object value) {
        preferences.edit().putString(key, value == null ? null : GSON.toJson(value)).commit();
        changed(key, value);
    }

    public <T> T read(String key, Class<T> type) {
        String json = preferences.getString(key, null);
        return json == null ? null : GSON.fromJson(json, type);
    }

    private void changed(String key, Object value) {
        List<ChangeListener> list = listeners.get(key);
        if (list != null) {
            for (ChangeListener listener : list) {
                listener.onValueChanged(key, value);
            }
        }
    }
}
