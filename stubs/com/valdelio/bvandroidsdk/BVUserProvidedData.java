// Stands in for the Valdelio BV Android SDK's com.valdelio.bvandroidsdk.BVUserProvidedData (no registry serves that SDK): what the app set the SDK up with.
package com.valdelio.bvandroidsdk;

import android.app.Application;

public final class BVUserProvidedData {
    private final Application application;
    private final BVConfig bvConfig;
    private final BVMobileInfo bvMobileInfo;

    public BVUserProvidedData(Application application, BVConfig bvConfig, BVMobileInfo bvMobileInfo) {
        this.application = application;
        this.bvConfig = bvConfig;
        this.bvMobileInfo = bvMobileInfo;
    }

    public BVConfig getBvConfig() { return bvConfig; }

    public BVMobileInfo getBvMobileInfo() { return bvMobileInfo; }
}
