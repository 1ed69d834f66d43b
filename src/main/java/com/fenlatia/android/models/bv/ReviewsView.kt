/*
 * Holds one page of reviews plus the overall result count, and writes it to a Parcel by hand.
 * writeToParcel writes the review count, then each review's fields with no null marker, then
 * totalResults. Creator.createFromParcel reads them back in that same order, so the two must
 * change together.
 */
package com.fenlatia.android.models.bv

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator

class ReviewsView(
    var reviews: List<ReviewView>,
    var totalResults: Int
) : Parcelable {

    /**
     * The no-argument form gives an empty list and a total of zero.
     */
    constructor() : this(
        emptyList(),
        0
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Count first, then each review without a null marker
        parcel.writeInt(reviews.size)
        for (review in reviews) {
            review.writeToParcel(parcel, 0)
        }
        parcel.writeInt(totalResults)
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ReviewsView) return false
        return reviews == other.reviews &&
                totalResults == other.totalResults
    }

    override fun hashCode(): Int {
        var result = reviews.hashCode()
        result = 31 * result + totalResults
        return result
    }

    override fun toString(): String {
        return "ReviewsView(reviews=$reviews, totalResults=$totalResults)"
    }

    class Creator : Parcelable.Creator<ReviewsView> {
        override fun createFromParcel(_in: Parcel): ReviewsView {
            var count = _in.readInt()
            val reviews = ArrayList<ReviewView>(count)
            // Reads exactly as many reviews as writeToParcel wrote, each through ReviewView's
            // generated creator, before reading totalResults.
            while (count != 0) {
                reviews.add(parcelableCreator<ReviewView>().createFromParcel(_in))
                count--
            }
            val totalResults = _in.readInt()
            return ReviewsView(
                reviews,
                totalResults
            )
        }

        override fun newArray(size: Int): Array<ReviewsView?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ReviewsView> = Creator()
    }
}
