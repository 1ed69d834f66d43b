/*
 * Holds one review ready for display, with each visibility flag stored beside the text it
 * controls. Three getters work out nickname and date display from the stored fields each time they
 * are read.
 */
package com.fenlatia.android.models.bv

import android.os.Parcelable
import app.util.ViewUtils
import kotlinx.android.parcel.Parcelize
import kotlinx.android.parcel.RawValue
import java.util.Date

@Parcelize
data class ReviewView(
        var cons: String,
        var pros: String,
        var title: String,
        var titleVisibility: Boolean,
        var helpfulness: String,
        var ratingRange: String,
        var reviewText: String,
        var reviewTextVisibility: Boolean,
        var isRecommended: Boolean,
        var isSyndicated: Boolean,
        var isRatingsOnly: Boolean,
        var rating: Float,
        var totalCommentCount: Int,
        var photos: @RawValue Any?,
        var userNickName: String,
        var userLocation: String,
        var userLocationVisibility: Boolean,
        var submissionDate: Date?,
        var reviewAgeByLabel: String,
        var reviewAgeByLabelVisibility: Boolean
) : Parcelable {
    /**
     * Fills every field with "", false, 0 or null. For such a blank instance showDisplayName and
     * showReviewDate are false and reviewDate is "". A nickname of only spaces also gives
     * showDisplayName false, since it uses isNotBlank.
     */
    constructor() : this("", "", "", false, "", "",
    "", false, false, false, false, 0f, 0, null,
    "", "", false, null, "", false)

    /** The nickname shows when there is one. */
    val showDisplayName: Boolean get() = userNickName.isNotBlank()

    /** The submission date as "MM/dd/yyyy", "" without one. */
    val reviewDate: String get() = submissionDate?.let { ViewUtils.formatDate(it) } ?: ""

    /** The date shows when the review has one. */
    val showReviewDate: Boolean get() = submissionDate != null
}
