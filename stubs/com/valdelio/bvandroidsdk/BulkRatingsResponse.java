// Stands in for the Valdelio BV Android SDK's com.valdelio.bvandroidsdk.BulkRatingsResponse (no registry serves that SDK): the rating statistics of products.
package com.valdelio.bvandroidsdk;

import com.google.gson.JsonObject;
import com.google.gson.annotations.SerializedName;

import java.util.Collections;
import java.util.List;

public final class BulkRatingsResponse extends ConversationsResponse {
    @SerializedName("Results")
    private List<JsonObject> results;
    @SerializedName("TotalResults")
    private Integer totalResults;

    /** One statistics object per product, as the API sends it. */
    public List<JsonObject> getResults() {
        return results == null ? Collections.<JsonObject>emptyList() : results;
    }

    public Integer getTotalResults() {
        return totalResults == null ? 0 : totalResults;
    }
}
