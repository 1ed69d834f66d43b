// Stands in for the Salesforce Marketing Cloud SDK's request types (shrunk name com.salesforce.marketingcloud.e.a; no registry serves that SDK): PI analytics batches go to the collect path on the SDK server the config names.
package com.salesforce.marketingcloud.e;

import java.util.Map;

import app.marketing.sdk.http.ApiRequest;
import app.marketing.sdk.storage.EventStore;
import sdk.core.MarketingCloudConfig;

public enum a {
    PI_ANALYTICS;

    /** The request of this type for the config, with its body and headers. */
    public ApiRequest a(MarketingCloudConfig config, EventStore store, Object[] params, String body, Map<String, String> headers) {
        return new ApiRequest(config.marketingCloudServerUrl + "c2/" + config.mid + "/process_batch.json", body, headers, store);
    }
}
