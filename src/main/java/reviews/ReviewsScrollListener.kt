/*
 * Loads the next page of reviews when the user scrolls down to the bottom of the nested scroll
 * view, no load is in progress and more reviews exist.
 */
package reviews

import androidx.core.widget.NestedScrollView
import com.fenlatia.android.ui.navigation.reviews.ReviewsMainFragment

class ReviewsScrollListener(
    private val fragment: ReviewsMainFragment
) : NestedScrollView.OnScrollChangeListener {

    override fun onScrollChange(v: NestedScrollView, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int) {
        if (v.getChildAt(v.childCount - 1) != null) {
            // Bottom means scrollY reaches the last child's height minus the view's height, e.g.
            // 3000 - 1000 = 2000; scrollY > oldScrollY limits this to downward scrolls.
            if (scrollY >= (v.getChildAt(v.childCount - 1).measuredHeight - v.measuredHeight)
                && scrollY > oldScrollY
            ) {
                val layoutManager = fragment.layoutManager
                val reviewsAdapter = fragment.reviewsAdapter
                if (!reviewsAdapter.showFooter) {
                    // With 20 items the last fully visible position must exceed 10, and
                    // totalResults must exceed 20, say 50.
                    val expectedPageSize = (fragment.binding.itemsList.adapter?.itemCount ?: 2) / 2
                    val totalReviews = fragment.bazaarViewModel.reviewLiveData.value?.reviewsView?.totalResults ?: -1
                    val hasMoreReviews = totalReviews > (fragment.binding.itemsList.adapter?.itemCount ?: -2)

                    if (layoutManager.findLastCompletelyVisibleItemPosition() > expectedPageSize && hasMoreReviews) {
                        fragment.loadReviews()
                    }
                }
            }
        }
    }
}
