// Stand-in for the Adobe Identity extension (com.adobe.marketing.mobile, not served): holds its registered core and answers getExperienceCloudId.
package com.adobe.marketing.mobile;

public class Identity {

    /** The registered IdentityCore, or null. */
    public static IdentityCore a;

    /** This install's Experience Cloud ID: 38 digits, made once per process. */
    private static final String ECID = String.format("%019d%019d",
            java.util.UUID.randomUUID().getMostSignificantBits() & Long.MAX_VALUE,
            java.util.UUID.randomUUID().getLeastSignificantBits() & Long.MAX_VALUE);

    /**
     * Answers the callback with the Experience Cloud ID. Before the Identity extension is
     * registered (a is null) the callback is not called, as in the SDK.
     */
    public static void getExperienceCloudId(AdobeCallback<? super String> callback) {
        if (a == null || callback == null) {
            return;
        }
        callback.call(ECID);
    }
}
