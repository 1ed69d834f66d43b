// Stands in for the Valdelio BV Android SDK's com.valdelio.bvandroidsdk.ConversationsDisplayRequest (no registry serves that SDK): a GET of the conversations API.
package com.valdelio.bvandroidsdk;

import java.util.Map;

public abstract class ConversationsDisplayRequest {
    /** The path under the API root, e.g. "data/reviews.json". */
    abstract String getEndpoint();

    /** The query parameters besides the API version and key. */
    abstract Map<String, String> getQueryParams();
}
