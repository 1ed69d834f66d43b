// Stands in for the Valdelio BV Android SDK's com.valdelio.bvandroidsdk.BulkRatingOptions (no registry serves that SDK): which rating statistics to ask for.
package com.valdelio.bvandroidsdk;

public final class BulkRatingOptions {
    private BulkRatingOptions() {
    }

    public enum StatsType {
        Reviews,
        NativeReviews,
        All
    }
}
