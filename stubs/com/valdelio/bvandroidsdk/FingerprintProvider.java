// Stands in for the Valdelio BV Android SDK's com.valdelio.bvandroidsdk.FingerprintProvider (no registry serves that SDK): the device fingerprint sent with submissions.
package com.valdelio.bvandroidsdk;

public interface FingerprintProvider {
    String getFingerprint();

    FingerprintProvider EMPTY = new FingerprintProvider() {
        @Override
        public String getFingerprint() {
            return "";
        }
    };
}
