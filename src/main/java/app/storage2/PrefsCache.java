/*
 * Holds values in a concurrent map keyed by id and falls back to JSON in SharedPreferences when an
 * id is missing. Reading, saving and writing cast this to SharedPrefsCache to reach its prefs,
 * transforms, JSON mapper and current transaction, so any subclass must be that type. save and
 * remove open a transaction, do one write or delete, and close it in a finally block, even when
 * the write throws.
 */
package app.storage2;

import android.content.SharedPreferences;

import com.gimbal.internal.json.JsonWriteException;

import java.io.IOException;
import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import lombok.SneakyThrows;

/* Cache of values by id; loading and storing go through the SharedPreferences-backed implementation. */

public abstract class PrefsCache<K, V> {

    public Map<K, V> cache = new ConcurrentHashMap<K, V>();


    public abstract K getKey(V object);


    public abstract Iterator<V> iterateValues();

    public final void put(K id, V object) {
        if (id == null) {
            throw new IllegalArgumentException("id cannot be null");
        }
        cache.put(id, object);
    }


    public final V getValue(K id) {
        if (id == null) {
            throw new IllegalArgumentException("id cannot be null");
        }
        // On a miss, the id's toString is used as the key; stored JSON is parsed and cached, and
        // otherwise null is returned and nothing is cached.
        V object = cache.get(id);
        if (object == null) {
            SharedPrefsCache impl = (SharedPrefsCache) this;
            String key = id.toString();
            String json = impl.transformRead(key, impl.prefs.getString(key, null));
            if (json != null) {
                object = (V) impl.fromString(json);
                impl.put(id, object);
            }
        }
        return object;
    }

    public final void save(V object) {
        Transaction txn = ((SharedPrefsCache) this).openTransaction();
        try {
            writeValue(txn, object);
        } finally {
            txn.close();
        }
    }

    public abstract class Transaction {


        public abstract void close();

        public abstract void abort();

    }



    /**
     * SneakyThrows lets the IOException built from a JSON failure escape without a throws clause.
     */
    @SneakyThrows
    public final void writeValue(Transaction txn, V object) {
        put(getKey(object), object);
        SharedPrefsCache impl = (SharedPrefsCache) this;
        // Locking on prefs makes the transaction check and the edit one step against any code that
        // locks the same prefs.
        synchronized (impl.prefs) {
            // Writes are only accepted through the currently open transaction
            if (txn != impl.currentTransaction) {
                throw new IllegalStateException("Transaction in not the current transaction");
            }
            // The value goes into the open transaction's editor and reaches storage only when that
            // transaction is closed.
            SharedPreferences.Editor editor = impl.currentTransaction.editor;
            try {
                String key = impl.getKey(object).toString();
                editor.putString(key, impl.transformWrite(key, impl.jsonMapper.serialize(object)));
            } catch (JsonWriteException e) {
                e.getClass().getSimpleName();
                e.getMessage();
                throw new IOException("Json Mapping failed - " + e.getMessage());
            }
        }
    }

    public final void remove(K id) {
        Transaction txn = ((SharedPrefsCache) this).openTransaction();
        try {
            deleteValue(txn, id);
        } finally {
            txn.close();
        }
    }

    public abstract void deleteValue(Transaction txn, K id);


}
