/*
 * Holds the review sort state plus LiveData for loading, reviews and ratings. It has no methods,
 * so callers set and read these fields directly.
 */
package com.fenlatia.android.viewmodels

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.review.callback.ConversationsClientProvider
import com.fenlatia.android.models.bv.RatingsModel
import com.fenlatia.android.models.bv.ReviewModel
import com.fenlatia.android.models.bv.ReviewSortOptions

class ValdeLioViewModel(
    val bvManager: ConversationsClientProvider
) : ViewModel() {

    /**
     * Null until a caller assigns sort options, and sortIndex starts at 0.
     */
    var sortOptions: ReviewSortOptions? = null
    var sortIndex = 0

    var loadingLiveData = MutableLiveData<Boolean?>()
    var reviewLiveData = MutableLiveData<ReviewModel?>()
    var ratingsLiveData = MutableLiveData<RatingsModel?>()

}
