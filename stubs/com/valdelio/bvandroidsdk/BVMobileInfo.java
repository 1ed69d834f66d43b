// Stands in for the Valdelio BV Android SDK's com.valdelio.bvandroidsdk.BVMobileInfo (no registry serves that SDK): the app and device the SDK reports.
package com.valdelio.bvandroidsdk;

import android.content.Context;

public final class BVMobileInfo {
    public final String mobileAppIdentifier;

    public BVMobileInfo(Context context) {
        this.mobileAppIdentifier = context == null ? "" : context.getPackageName();
    }
}
