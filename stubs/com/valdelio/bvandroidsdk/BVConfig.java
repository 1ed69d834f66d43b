// Stands in for the Valdelio BV Android SDK's com.valdelio.bvandroidsdk.BVConfig (no registry serves that SDK): the client id and API keys of a BV client.
package com.valdelio.bvandroidsdk;

public final class BVConfig {
    private final String clientId;
    private final String apiKeyConversations;

    public BVConfig(Builder builder) {
        this.clientId = builder.clientId;
        this.apiKeyConversations = builder.apiKeyConversations;
    }

    public String getClientId() { return clientId; }

    public String getApiKeyConversations() { return apiKeyConversations; }

    public static final class Builder {
        public String clientId;
        public String apiKeyConversations;

        public BVConfig build() {
            return new BVConfig(this);
        }
    }
}
