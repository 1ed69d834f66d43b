/*
 * Stores cache entries as JSON strings in a private SharedPreferences file, one preference per
 * key. put serializes through EntrySerializer and commits synchronously; get and values read the
 * strings back and deserialize them, yielding null for absent or unreadable entries. Each call
 * looks the preferences up by name again instead of holding an instance.
 */
package app.cache;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Map;

final public class PrefsCache<T> implements CacheStore<T> {
    public final Context context;
    public final String prefsName;
    public EntrySerializer<T> serializer;


    public <X>PrefsCache(Context context, String prefsName, Class<T> valueType){
        this.context = context;
        this.prefsName = prefsName;

        this.serializer = new EntrySerializer<>(valueType);
    }

    public final SharedPreferences preferences() {
        return context.getSharedPreferences(prefsName, Context.MODE_PRIVATE);
    }

    @Override
    final public CacheEntry<T> get(String key) {
        String s = preferences().getString(key, null);
        return deserialize(s);
    }

    @Override
    final public void clear() {
        SharedPreferences.Editor ed = editor();

        ed.clear();
        ed.commit();
    }

    @Override
    final public void put(String key, CacheEntry<T> value) {
        value.key = key;
        String json = null;
        try {
            // On failure json stays null, and SharedPreferences treats putString with null as a
            // removal, so an entry that can't be serialized erases any older value under the key.
            json = serializer.mapper.toJson(value);
        } catch (Exception e) {
            EntrySerializer.LOG.delegate.e("Problem serializing cache entry", new Object[]{e});
        }
        SharedPreferences.Editor ed = editor();

        ed.putString(key, json);
        ed.commit();
    }

    /**
     * Returns null for a null string and for text the mapper rejects, logging the latter.
     */
    public final CacheEntry<T> deserialize(String s) {
        CacheEntry entry = null;
        if (s != null) {
            try {
                entry = serializer.mapper.deserializer.fromJson(CacheEntry.class, s);
            } catch (Exception e) {
                EntrySerializer.LOG.delegate.e("Problem deserializing cache entry", new Object[]{e});
            }
        }
        return entry;
    }

    public final SharedPreferences.Editor editor() {
        return preferences().edit();
    }

    @Override
    final public int size2() {
        // Counts every key in the preferences file, so anything else stored in the same file is
        // counted too.
        Map<String, ?> prefs = preferences().getAll();
        if(prefs == null || prefs.values() == null) return 0;
        return prefs.values().size();
    }

    @Override
    final public void remove(String key) {
        SharedPreferences.Editor ed = editor();
        ed.remove(key);
        ed.commit();
    }

    @Override
    final public Collection<CacheEntry<T>> values() {
        Map<String, ?> prefs = preferences().getAll();
        Collection<CacheEntry<T>> result = new ArrayList<>();

        for(Object it: prefs.values()){
            // Each stored value is cast to String; entries that fail to parse appear as null
            // elements.
            result.add(deserialize((String) it));
        }
        return result;
    }

}
