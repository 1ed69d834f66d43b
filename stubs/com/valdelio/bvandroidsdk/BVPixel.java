// Stands in for the Valdelio BV Android SDK's com.valdelio.bvandroidsdk.BVPixel (no registry serves that SDK): the analytics pixel; it records and sends nothing.
package com.valdelio.bvandroidsdk;

public final class BVPixel {
    /** The pixel the app set up, or null before that. */
    public static volatile BVPixel singleton;

    public BVPixel() {
    }

    public BVPixel(BVPixelDispatcher dispatcher, String clientId) {
    }
}
