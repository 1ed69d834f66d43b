// Stands in for the Valdelio BV Android SDK's com.valdelio.bvandroidsdk.ReviewOptions (no registry serves that SDK): the review sort keys.
package com.valdelio.bvandroidsdk;

/**
 * Options of a reviews request.
 */
public final class ReviewOptions {
    private ReviewOptions() {
    }

    /** What reviews can be sorted by. */
    public enum Sort {
        SubmissionTime,
        Rating,
        Helpfulness
    }
}
