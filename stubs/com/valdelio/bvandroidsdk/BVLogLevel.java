// Stands in for the Valdelio BV Android SDK's com.valdelio.bvandroidsdk.BVLogLevel (no registry serves that SDK): log levels, most verbose first.
package com.valdelio.bvandroidsdk;

public enum BVLogLevel {
    VERBOSE, DEBUG, INFO, WARNING, ERROR;

    /** True when a logger at this level writes lines of the given level. */
    public boolean greaterOrEqualPriorityThan(BVLogLevel other) {
        return ordinal() <= other.ordinal();
    }
}
