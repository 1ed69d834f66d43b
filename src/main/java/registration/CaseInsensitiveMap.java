/*
 * Keeps a String-to-String map whose lookups ignore letter case but whose entries keep the exact
 * key spelling last written. Two structures are kept in step: exactValues holds the entries under
 * their exact keys, and caseInsensitiveKeys maps any spelling to the exact key stored there. Reads
 * and removals resolve the key through caseInsensitiveKeys first, then act on exactValues, and
 * every write goes through putValue.
 */
package registration;

import androidx.annotation.NonNull;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

public class CaseInsensitiveMap implements Map {
    public final HashMap<String, String> exactValues;
    /**
     * Ordered by String.CASE_INSENSITIVE_ORDER, so "Name" and "NAME" share one entry whose value
     * is the exact key currently used in exactValues.
     */
    public final TreeMap<String, String> caseInsensitiveKeys;

    @Override
    public Object get(Object key) {
        // Turns the caller's spelling into the stored exact key; on a miss it returns null without
        // consulting exactValues.
        key = caseInsensitiveKeys.get(key);
        return key != null ? exactValues.get(key) : null;
    }

    @Override
    public Object remove(Object key) {
        key = caseInsensitiveKeys.remove(key);
        return exactValues.remove(key);
    }

    public CaseInsensitiveMap(Map<String, String> initialValues) {
        exactValues = new HashMap<>();
        caseInsensitiveKeys = new TreeMap<>(String.CASE_INSENSITIVE_ORDER);

        if (initialValues != null) {
            exactValues.putAll(initialValues);
            for(String key : exactValues.keySet()) {
                caseInsensitiveKeys.put(key, key);
            }
        }
    }

    // Replaces any entry whose key matches case-insensitively and returns its old value
    public String putValue(String key, String v) {
        // Null keys are ignored and nothing is stored.
        if (key == null) {
            return null;
        }
        String previousValue = null;
        // Example: with "Name"→"a" stored, putValue("NAME", "b") finds "Name", removes it from
        // exactValues and returns "a", leaving exactValues with only "NAME"→"b".
        String existingKey = caseInsensitiveKeys.get(key);
        if (existingKey != null) {
            previousValue = exactValues.remove(existingKey);
        }
        // The TreeMap keeps its original key object but its value becomes the new spelling, which
        // is what later lookups resolve to.
        caseInsensitiveKeys.put(key, key);
        exactValues.put(key, v);
        return previousValue;
    }

    @Override
    public void clear() {
        exactValues.clear();
        caseInsensitiveKeys.clear();
    }

    @Override
    public boolean containsKey(Object key) {
        return caseInsensitiveKeys.containsKey(key);
    }

    @Override
    public boolean containsValue(Object value) {
        return exactValues.containsValue(value);
    }

    @Override
    @NonNull
    public Set<Entry<String, String>> entrySet() {
        return exactValues.entrySet();
    }

    @Override
    public boolean isEmpty() {
        return exactValues.isEmpty();
    }

    @Override
    @NonNull
    public Set<String> keySet() {
        return exactValues.keySet();
    }

    @Override
    public Object put(Object k, Object v) {
        // A non-String key or value fails here with ClassCastException.
        return putValue((String)k, (String)v);
    }

    @Override
    public void putAll(@NonNull Map m) {
        if (m == null || m.isEmpty()) {
            return;
        }
        Set<Entry<String, String>> entries = m.entrySet();
        for (Entry<String, String> entry : entries) {
            putValue(entry.getKey(), entry.getValue());
        }
    }

    @Override
    public int size() {
        return exactValues.size();
    }

    @Override
    @NonNull
    public Collection<String> values() {
        return exactValues.values();
    }
}
