// Stands in for the Gimbal proximity SDK's public error codes (obfuscated com.gimbal.proximity.b, not served):
// the code (field n) a failed server command reports.
package com.gimbal.proximity;

public enum b {
    PROXIMITY_UNKNOWN_TYPE(1000);

    public final int n;

    b(int n) {
        this.n = n;
    }
}
