// Stands in for the Valdelio BV Android SDK's com.valdelio.bvandroidsdk.BVSDK (no registry serves that SDK): the SDK singleton the clients are built from.
package com.valdelio.bvandroidsdk;

public final class BVSDK {
    /** The SDK the app set up, or null before that. */
    public static volatile BVSDK singleton;

    private final BVUserProvidedData bvUserProvidedData;
    private final BVWorkerData bvWorkerData;
    private final BVPixel bvPixel;

    public BVSDK(BVUserProvidedData bvUserProvidedData, BVWorkerData bvWorkerData, BVPixel bvPixel) {
        this.bvUserProvidedData = bvUserProvidedData;
        this.bvWorkerData = bvWorkerData;
        this.bvPixel = bvPixel;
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
                            new BVWorkerData(urls, "bvsdk-android"), new BVPixel());
                }
            }
        }
        return singleton;
    }

    public BVUserProvidedData getBvUserProvidedData() { return bvUserProvidedData; }

    public BVWorkerData getBvWorkerData() { return bvWorkerData; }

    public BVPixel getBvPixel() { return bvPixel; }
}
