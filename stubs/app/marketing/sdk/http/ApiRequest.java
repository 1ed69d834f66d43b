// Stands in for the Salesforce Marketing Cloud SDK's HTTP request (app.marketing.sdk.http.ApiRequest; no registry serves that SDK): a POST with its body, headers, and the items it carries.
package app.marketing.sdk.http;

import java.util.Map;

import app.marketing.sdk.storage.EventStore;

public final class ApiRequest {
    public final String url;
    public final String body;
    public final Map<String, String> headers;
    public final EventStore eventStore;
    /** The analytic items this request sends. */
    public Object tag;

    public ApiRequest(String url, String body, Map<String, String> headers, EventStore eventStore) {
        this.url = url;
        this.body = body;
        this.headers = headers;
        this.eventStore = eventStore;
    }
}
