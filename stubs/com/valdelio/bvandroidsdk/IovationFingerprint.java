// Stands in for the Valdelio BV Android SDK's com.valdelio.bvandroidsdk.IovationFingerprint (no registry serves that SDK): a fingerprint provider; it gives an empty fingerprint.
package com.valdelio.bvandroidsdk;

public final class IovationFingerprint implements FingerprintProvider {
    public IovationFingerprint(BVSDK sdk) {
    }

    @Override
    public String getFingerprint() {
        return "";
    }
}
