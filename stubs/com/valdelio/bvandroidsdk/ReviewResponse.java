// Stands in for the Valdelio BV Android SDK's com.valdelio.bvandroidsdk.ReviewResponse (no registry serves that SDK): one page of a product's reviews.
package com.valdelio.bvandroidsdk;

import com.google.gson.annotations.SerializedName;

import java.util.Collections;
import java.util.List;

public final class ReviewResponse extends ConversationsResponse {
    @SerializedName("Results")
    private List<Review> results;
    @SerializedName("TotalResults")
    private Integer totalResults;

    public List<Review> getResults() {
        return results == null ? Collections.<Review>emptyList() : results;
    }

    public Integer getTotalResults() {
        return totalResults == null ? 0 : totalResults;
    }
}
