// Stands in for the Valdelio BV Android SDK's com.valdelio.bvandroidsdk.BVActivityLifecycleCallbacks (no registry serves that SDK): the SDK's activity tracking; the stand-in tracks nothing.
package com.valdelio.bvandroidsdk;

public final class BVActivityLifecycleCallbacks {
    public BVActivityLifecycleCallbacks(BVPixel bvPixel, BVLogger logger) {
    }
}
