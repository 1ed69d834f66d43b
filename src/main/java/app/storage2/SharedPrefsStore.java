/*
 * Stores each keyed object as a JSON string in SharedPreferences and fills the ObjectStore map
 * when reads succeed. transformRead and transformWrite sit between the raw string and the JSON
 * mapper and return their input unchanged here, so subclasses can override them.
 */
package app.storage2;

import android.content.SharedPreferences;
import android.util.Log;

import com.gimbal.internal.json.JsonWriteException;

import java.io.IOException;

import app.json.mapping.EventSerializer;
import app.registry.ClassRegistry;
import lombok.SneakyThrows;

public class SharedPrefsStore extends ObjectStore  {

    static{
        ClassRegistry.register(SharedPrefsStore.class.getName());
    }

    public final SharedPreferences prefs;
    public final EventSerializer jsonMapper;

    public SharedPrefsStore(SharedPreferences prefs) {
        this.prefs = prefs;
        this.jsonMapper = new EventSerializer();
    }

    @Override
    public final <T> T fetch(String key,Class<T> cls) {
        // A missing key gives null before any parsing; a parsed null removes the key from the map,
        // since ConcurrentHashMap rejects null values.
        String json = transformRead(key, prefs.getString(key, null));
        if(json == null){
            return null;
        } else{
            try {
                T value = jsonMapper.mapper.read(cls, json);
                if (value == null) {
                    values.remove(key);
                } else {
                    values.put(key, value);
                }
                return value;
            } catch (Exception e) {
                e.getClass().getSimpleName();
                e.getMessage();
                Log.w("SharedPrefsStore", "Failed to read stored value for key " + key, e);
                return null;
            }
        }
    }



    @Override
    @SneakyThrows
    public final void persist(String key,Object obj) {
        // Each persist builds its own editor and commits synchronously while holding the prefs
        // lock.
        synchronized (prefs){
            SharedPreferences.Editor editor = prefs.edit();
            try {
                String json = transformWrite(key, jsonMapper.serialize(obj));
                editor.putString(key,json);
            } catch (JsonWriteException e) {
                e.getClass().getSimpleName();
                e.getMessage();
                throw new IOException("Json Mapping failed - " + e.getMessage());
            }
            editor.commit();
        }
    }


    public String transformRead(String key, String string){
        return string;
    }
    public String transformWrite(String key, String json){
        return json;
    }

}
