/*
 * Applies a page of reviews: updates the count label, copies the current loading value into the
 * footer, appends the page to the fragment's list and shows the section only if that list is
 * non-empty.
 */
package reviews

import androidx.lifecycle.Observer
import com.fenlatia.android.models.bv.ReviewModel
import com.fenlatia.android.ui.navigation.reviews.ReviewsMainFragment

class ReviewsModelObserver<T>(private val fragment: ReviewsMainFragment) : Observer<T> {
    override fun onChanged(t: T) {
        val reviewModel = t as ReviewModel
        run {
            // A count of 1 reads "1 Review"; any other count, e.g. 0 or 12, takes the plural.
            fragment.binding.ratingText.text = reviewModel.reviewsView?.totalResults.let { it.toString().plus(if (it == 1) " Review" else " Reviews") }
            fragment.reviewsAdapter.showFooter = fragment.bazaarViewModel.loadingLiveData.value ?: false
            fragment.reviewsAdapter.notifyDataSetChanged()
            fragment.reviews.addAll(reviewModel.reviewsView?.reviews!!)
            fragment.reviewsAdapter.notifyDataSetChanged()

            if (fragment.reviews.size > 0) {
                fragment.setReviewsVisible(true)
            } else {
                fragment.setReviewsVisible(false)
            }
        }
    }
}
