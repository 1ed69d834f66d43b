// Stands in for the Valdelio BV Android SDK's com.valdelio.bvandroidsdk.BVConfig (no registry serves that SDK): the client id and API keys of a BV client.
package com.valdelio.bvandroidsdk;

import java.util.Locale;

public final class BVConfig {
    private final String clientId;
    private final String apiKeyConversations;
    private final String apiKeyShopperAdvertising;
    private final boolean dryRunAnalytics;
    private final Locale analyticsDefaultLocale;

    public BVConfig(Builder builder) {
        this.clientId = builder.clientId;
        this.apiKeyConversations = builder.apiKeyConversations;
        this.apiKeyShopperAdvertising = builder.apiKeyShopperAdvertising;
        this.dryRunAnalytics = builder.dryRunAnalytics;
        this.analyticsDefaultLocale = builder.analyticsDefaultLocale;
    }

    public String getClientId() { return clientId; }

    public String getApiKeyConversations() { return apiKeyConversations; }

    public String getApiKeyShopperAdvertising() { return apiKeyShopperAdvertising; }

    public boolean getDryRunAnalytics() { return dryRunAnalytics; }

    /** The locale whose country picks the analytics hosts; null for the device's. */
    public Locale getAnalyticsDefaultLocale() { return analyticsDefaultLocale; }

    public static final class Builder {
        public String clientId;
        public String apiKeyConversations;
        public String apiKeyShopperAdvertising;
        public boolean dryRunAnalytics;
        public Locale analyticsDefaultLocale;

        public BVConfig build() {
            return new BVConfig(this);
        }
    }
}
