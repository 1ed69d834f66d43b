/*
 * Abstract base that hands subclasses one PersistentCache, built once from the given context, name
 * and content type.
 */
package app.cache;

import android.content.Context;

public abstract class BaseCache<T> {

    public final PersistentCache<T> store;

    public BaseCache(Context context, String name, Class<T> contentType) {
        this.store = new PersistentCache<T>(context, name, contentType);
    }
}
