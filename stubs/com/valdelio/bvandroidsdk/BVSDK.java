// Stands in for the Valdelio BV Android SDK's com.valdelio.bvandroidsdk.BVSDK (no registry serves that SDK): the SDK singleton the clients are built from, its Builder's fields, its background thread and its worker data.
package com.valdelio.bvandroidsdk;

import android.app.Application;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;

import com.google.gson.Gson;

import okhttp3.OkHttpClient;

public final class BVSDK {
    public static final String BVSDK_USER_AGENT = "bvsdk-android";

    /** The SDK the app set up, or null before that. */
    public static volatile BVSDK singleton;

    private final BVUserProvidedData bvUserProvidedData;
    private final BVWorkerData bvWorkerData;
    private final BVPixel bvPixel;

    public BVSDK(BVUserProvidedData bvUserProvidedData, BVLogger bvLogger, BVActivityLifecycleCallbacks bvActivityLifecycleCallbacks,
                 BVAuthenticatedUser bvAuthenticatedUser, Handler handler, HandlerThread backgroundThread, BVPixel bvPixel,
                 BVWorkerData bvWorkerData, BazaarEnvironment bazaarEnvironment) {
        this.bvUserProvidedData = bvUserProvidedData;
        this.bvWorkerData = bvWorkerData;
        this.bvPixel = bvPixel;
    }

    /** The builder whose build() the app inlines. */
    public static Builder builder(Application application, String clientId) {
        return new Builder(application, clientId);
    }

    /**
     * The SDK the app set up; before that, one for the staging hosts with no client id, which the
     * app's own configuration replaces per client.
     */
    public static BVSDK getInstance() {
        if (singleton == null) {
            synchronized (BVSDK.class) {
                if (singleton == null) {
                    BVRootApiUrls urls = new BVRootApiUrls("https://my.network-stg.valdelio.com/",
                            "https://stg.api.valdelio.com/", "https://s3.amazonaws.com/");
                    singleton = new BVSDK(new BVUserProvidedData(null, new BVConfig.Builder().build(), new BVMobileInfo(null)),
                            new BVLogger(BVLogLevel.ERROR), null, null, null, null, new BVPixel(),
                            new BVWorkerData(null, urls, null, BVSDK_USER_AGENT, null, null), BazaarEnvironment.STAGING);
                }
            }
        }
        return singleton;
    }

    public BVUserProvidedData getBvUserProvidedData() { return bvUserProvidedData; }

    public BVWorkerData getBvWorkerData() { return bvWorkerData; }

    public BVPixel getBvPixel() { return bvPixel; }

    public static final class Builder {
        public final Application application;
        public final BVConfig.Builder bvConfigBuilder;
        public BazaarEnvironment bazaarEnvironment;
        public BVLogLevel logLevel;
        public OkHttpClient okHttpClient;

        Builder(Application application, String clientId) {
            this.application = application;
            this.bvConfigBuilder = new BVConfig.Builder();
            this.bvConfigBuilder.clientId = clientId;
        }
    }

    /** The SDK's background thread. */
    public static final class BackgroundThread extends HandlerThread {
        public BackgroundThread() {
            super("BVSDK-background");
        }
    }

    /** What the SDK's calls use; the stand-in's reviews client reads the hosts and the user agent. */
    public static final class BVWorkerData {
        private final BVRootApiUrls bvRootApiUrls;
        private final String bvSdkUserAgent;

        public BVWorkerData(Gson gson, BVRootApiUrls bvRootApiUrls, OkHttpClient okHttpClient, String bvSdkUserAgent,
                            HandlerThread backgroundThread, Looper backgroundLooper) {
            this.bvRootApiUrls = bvRootApiUrls;
            this.bvSdkUserAgent = bvSdkUserAgent;
        }

        public BVRootApiUrls getBvRootApiUrls() { return bvRootApiUrls; }

        public String getBvSdkUserAgent() { return bvSdkUserAgent; }
    }
}
