// Stands in for the Valdelio BV Android SDK's com.valdelio.bvandroidsdk.ConversationsAnalyticsManager (no registry serves that SDK): conversations analytics; it records and sends nothing.
package com.valdelio.bvandroidsdk;

public final class ConversationsAnalyticsManager {
    private final BVPixel bvPixel;
    private final String clientId;

    public ConversationsAnalyticsManager(BVPixel bvPixel, String clientId) {
        this.bvPixel = bvPixel;
        this.clientId = clientId;
    }
}
