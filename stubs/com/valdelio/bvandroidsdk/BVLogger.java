// Stands in for the Valdelio BV Android SDK's com.valdelio.bvandroidsdk.BVLogger (no registry serves that SDK): the level the SDK logs at.
package com.valdelio.bvandroidsdk;

public final class BVLogger {
    private final BVLogLevel bvLogLevel;

    public BVLogger(BVLogLevel bvLogLevel) {
        this.bvLogLevel = bvLogLevel;
    }

    public BVLogLevel getBvLogLevel() { return bvLogLevel; }
}
