// Stands in for the Valdelio BV Android SDK's com.valdelio.bvandroidsdk.BVAuthenticatedUser (no registry serves that SDK): the shopper profile; the stand-in fetches none.
package com.valdelio.bvandroidsdk;

import android.content.Context;
import android.os.HandlerThread;

import com.google.gson.Gson;

import java.util.List;

import okhttp3.OkHttpClient;

public final class BVAuthenticatedUser {
    public BVAuthenticatedUser(Context context, String shopperMarketingApiBaseUrl, String apiKey, OkHttpClient okHttpClient,
                               BVLogger logger, Gson gson, List<Integer> retryDurations, HandlerThread backgroundThread) {
    }
}
