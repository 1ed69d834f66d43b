/*
 * Keeps keyed objects in an in-memory map in front of a backing store supplied by subclasses: get
 * answers from the map or falls back to fetch, and put updates the map and then always calls
 * persist.
 */
package app.storage2;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public abstract class ObjectStore {

    public Map<String, Object> values = new ConcurrentHashMap<String, Object>();

    /**
     * A cached value of another type, such as an Integer read as String.class, throws rather than
     * being fetched again.
     */
    public final <T> T get(String key, Class<T> cls) {
        Object value = values.get(key);
        if (value == null) {
            return fetch(key,cls);
        } else if (cls.isAssignableFrom(value.getClass())){
            return (T) value;
        } else {
            throw new IllegalStateException(value.getClass().getName() + " is not " + cls.getName());
        }
    }

    public final void put(String key, Object obj){
        // ConcurrentHashMap rejects null values, so null means removal here, yet null is still
        // handed to persist.
        if(obj == null) {
            values.remove(key);
        }else{
            values.put(key, obj);
        }
        persist(key,obj);
    }


    public abstract <T> T fetch(String key, Class<T> requiredType);

    public abstract void persist(String key, Object o);

}
