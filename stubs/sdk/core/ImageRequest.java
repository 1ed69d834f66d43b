// Stands in for the Salesforce Marketing Cloud SDK's image request (sdk.core.ImageRequest; no registry serves that SDK): loads an image through the SDK's loader and sets it on a view, with the request's fit.
package sdk.core;

import android.graphics.Bitmap;
import android.net.Uri;
import android.widget.ImageView;

import com.salesforce.marketingcloud.g.o;
import com.salesforce.marketingcloud.g.s;

public class ImageRequest {
    public final o loader;
    public final Uri uri;
    public boolean useCache;
    public final s.a builder = new s.a();

    public ImageRequest(o loader, Uri uri) {
        this.loader = loader;
        this.uri = uri;
    }

    /** Loads the image off the main thread and sets it on the view; callback, when given, runs after. */
    public void into(ImageView view, Runnable callback) {
        view.setScaleType(builder.g ? ImageView.ScaleType.CENTER_CROP : ImageView.ScaleType.FIT_CENTER);
        loader.loader.execute(() -> {
            Bitmap bitmap = loader.load(uri, useCache);
            view.post(() -> {
                if (bitmap != null) {
                    view.setImageBitmap(bitmap);
                }
                if (callback != null) {
                    callback.run();
                }
            });
        });
    }
}
