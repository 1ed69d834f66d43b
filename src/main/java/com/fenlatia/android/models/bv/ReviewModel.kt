/*
 * Holds one ReviewsView, which by default is built from an empty list and 0.
 */
package com.fenlatia.android.models.bv

data class ReviewModel(
        var reviewsView: ReviewsView = ReviewsView(emptyList(), 0)
)
