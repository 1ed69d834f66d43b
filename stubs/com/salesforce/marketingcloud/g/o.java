// Stands in for the Salesforce Marketing Cloud SDK's image loader (shrunk name com.salesforce.marketingcloud.g.o; no registry serves that SDK): loads an image from its url on a worker thread.
package com.salesforce.marketingcloud.g;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;

import java.io.InputStream;
import java.net.URL;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class o {
    public final ExecutorService loader = Executors.newSingleThreadExecutor();
    private final Map<Uri, Bitmap> cache = new HashMap<>();

    /** The image at uri (from the cache when useCache and it was loaded before), or null. */
    public Bitmap load(Uri uri, boolean useCache) {
        synchronized (cache) {
            if (useCache && cache.containsKey(uri)) {
                return cache.get(uri);
            }
        }
        try (InputStream in = new URL(uri.toString()).openStream()) {
            Bitmap bitmap = BitmapFactory.decodeStream(in);
            synchronized (cache) {
                cache.put(uri, bitmap);
            }
            return bitmap;
        } catch (Exception e) {
            return null;
        }
    }
}
