/*
 * Links each review sort choice shown to users with the SDK sort field and the order direction to
 * request.
 */
package com.fenlatia.android.models.bv

import com.valdelio.bvandroidsdk.ReviewOptions

enum class ReviewSortOptions(val sortValue: ReviewOptions.Sort, val displayText: String, val sortOrder: String) {
    SubmissionTime(ReviewOptions.Sort.SubmissionTime, "Most Recent", "DESC"),
    /**
     * HighestRating and LowestRating share the Rating field and differ only in sortOrder, DESC
     * versus ASC.
     */
    HighestRating(ReviewOptions.Sort.Rating, "Highest Rating", "DESC"),
    LowestRating(ReviewOptions.Sort.Rating, "Lowest Rating", "ASC"),
    Helpfulness(ReviewOptions.Sort.Helpfulness, "Most Helpful", "DESC");

    /**
     * Returns the constant name, for example "LowestRating", not displayText, so any code that
     * shows options through toString shows the name.
     */
    override fun toString(): String {
        return this.name
    }

    companion object
}
