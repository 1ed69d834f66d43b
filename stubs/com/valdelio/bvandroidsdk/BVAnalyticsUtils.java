// Stands in for the Valdelio BV Android SDK's com.valdelio.bvandroidsdk.BVAnalyticsUtils (no registry serves that SDK): its argument warning.
package com.valdelio.bvandroidsdk;

import android.util.Log;

public final class BVAnalyticsUtils {
    private BVAnalyticsUtils() {
    }

    public static void warnShouldNotBeEmpty(String name, Object value) {
        if (value == null) {
            Log.w("BVSDK", name + " should not be empty");
        }
    }
}
