// Stands in for the Valdelio BV Android SDK's com.valdelio.bvandroidsdk.BVPixelDispatcher (no registry serves that SDK): the analytics dispatcher; the stand-in sends nothing.
package com.valdelio.bvandroidsdk;

import android.content.Context;
import android.os.HandlerThread;

import okhttp3.OkHttpClient;

public final class BVPixelDispatcher {
    public BVPixelDispatcher(Context context, HandlerThread backgroundThread, BvAnalyticsBatch batch, OkHttpClient okHttpClient,
                             String analyticsRootUrl, long delayMillis, boolean dryRunAnalytics) {
    }

    /** The batch of pending analytics events. */
    public static final class BvAnalyticsBatch {
    }

    /** The dispatch thread. */
    public static final class BvAnalyticsThread {
    }
}
