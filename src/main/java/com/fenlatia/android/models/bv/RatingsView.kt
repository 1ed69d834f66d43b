/*
 * Holds summary figures for a product's reviews and ratings, and can be passed in a Parcel.
 */
package com.fenlatia.android.models.bv

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize
import java.util.Date

/**
 * Every count starts at 0, the average at 0f, and both submission times are null, so RatingsView()
 * stands for a product with no reviews.
 */
@Parcelize
data class RatingsView(
        var helpfulVoteCount: Int = 0,
        var notRecommendedCount: Int = 0,
        var featuredReviewCount: Int = 0,
        var notHelpfulVoteCount: Int = 0,
        var overallRatingRange: Int = 0,
        var totalReviewCount: Int = 0,
        var ratingsOnlyReviewCount: Int = 0,
        var recommendedCount: Int = 0,
        var averageOverallRating: Float = 0f,
        var firstSubmissionTime: Date? = null,
        var lastSubmissionTime: Date? = null
) : Parcelable
