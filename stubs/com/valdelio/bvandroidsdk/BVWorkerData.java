// Stands in for the Valdelio BV Android SDK's com.valdelio.bvandroidsdk.BVSDK's worker data (no registry serves that SDK): the API hosts and the user agent of its calls.
package com.valdelio.bvandroidsdk;

public final class BVWorkerData {
    private final BVRootApiUrls bvRootApiUrls;
    private final String bvSdkUserAgent;

    public BVWorkerData(BVRootApiUrls bvRootApiUrls, String bvSdkUserAgent) {
        this.bvRootApiUrls = bvRootApiUrls;
        this.bvSdkUserAgent = bvSdkUserAgent;
    }

    public BVRootApiUrls getBvRootApiUrls() { return bvRootApiUrls; }

    public String getBvSdkUserAgent() { return bvSdkUserAgent; }
}
