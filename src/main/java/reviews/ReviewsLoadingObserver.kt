/*
 * Mirrors the reviews loading flag in the adapter's footer and, when loading starts, posts a
 * scroll to the last fully visible list item.
 */
package reviews

import androidx.lifecycle.Observer
import com.fenlatia.android.ui.navigation.reviews.ReviewsMainFragment

class ReviewsLoadingObserver<T>(val fragment: ReviewsMainFragment) : Observer<T> {
    override fun onChanged(t: T) {
        val state = t as Boolean
        fragment.reviewsAdapter.showFooter = state
        fragment.reviewsAdapter.notifyDataSetChanged()
        if (state) {
            fragment.binding.itemsList.post(ScrollToLastVisibleRunnable(this))
        }
    }
}
