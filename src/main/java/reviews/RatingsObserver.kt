/*
 * Copies the average overall rating into the reviews screen's rating bar; a null model, a null
 * ratings view or zero reviews leaves the bar unchanged.
 */
package reviews

import androidx.lifecycle.Observer
import com.fenlatia.android.models.bv.RatingsModel
import com.fenlatia.android.ui.navigation.reviews.ReviewsMainFragment

class RatingsObserver<T>(private val fragment: ReviewsMainFragment) : Observer<T> {
    override fun onChanged(t: T) {
        val ratingsView = (t as RatingsModel?)?.ratingsView ?: return

        if (ratingsView.totalReviewCount > 0) {
            fragment.binding.ratingBar.rating =
                ratingsView.averageOverallRating
        }
    }
}
