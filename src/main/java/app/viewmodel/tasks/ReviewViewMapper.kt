package app.viewmodel.tasks

import com.fenlatia.android.models.bv.ReviewView
import com.valdelio.bvandroidsdk.Review

/**
 * The review as the reviews list shows it. Missing texts become "" and are hidden, missing counts
 * become 0, and the rating range defaults to 5 stars. The SDK gives no age label.
 */
fun Review.toReviewView(): ReviewView = ReviewView(
    cons = cons.orEmpty(),
    pros = pros.orEmpty(),
    title = title.orEmpty(),
    titleVisibility = !title.isNullOrBlank(),
    helpfulness = (totalPositiveFeedbackCount ?: 0).toString(),
    ratingRange = (ratingRange ?: 5).toString(),
    reviewText = reviewText.orEmpty(),
    reviewTextVisibility = !reviewText.isNullOrBlank(),
    isRecommended = recommended == true,
    isSyndicated = syndicated == true,
    isRatingsOnly = ratingsOnly == true,
    rating = (rating ?: 0).toFloat(),
    totalCommentCount = totalCommentCount ?: 0,
    photos = photos,
    userNickName = userNickname.orEmpty(),
    userLocation = userLocation.orEmpty(),
    userLocationVisibility = !userLocation.isNullOrBlank(),
    submissionDate = submissionTime,
    reviewAgeByLabel = "",
    reviewAgeByLabelVisibility = false
)
