/*
 * Requests one page of reviews for a product and publishes them as a ReviewModel, turning a
 * loading flag on before the call and off when it answers. The page offset is the view model's
 * sortIndex times the page size. Each successful response advances sortIndex, so repeated fetch
 * calls walk through the pages in order. An optional sort option adds one sort to the request,
 * matching its order by enum name.
 */
package app.viewmodel.tasks

import app.review.callback.ResultCallback
import app.review.callback.ReviewCallback
import com.valdelio.bvandroidsdk.BazaarException
import com.valdelio.bvandroidsdk.ReviewResponse
import com.valdelio.bvandroidsdk.ReviewsRequest
import com.valdelio.bvandroidsdk.Sort
import com.valdelio.bvandroidsdk.SortOrder
import com.fenlatia.android.api.models.FenlatiaBrand
import com.fenlatia.android.models.bv.ReviewModel
import com.fenlatia.android.models.bv.ReviewView
import com.fenlatia.android.models.bv.ReviewsView
import com.fenlatia.android.viewmodels.ValdeLioViewModel
import kotlinx.coroutines.CoroutineScope

class ReviewsFetcher(private val viewModel: ValdeLioViewModel,
                     private val brand: FenlatiaBrand,
                     private val productId: String
) {

    lateinit var scope: CoroutineScope

    fun fetch()
    {

        viewModel.loadingLiveData.postValue(true)

        val bvManager = viewModel.bvManager
        // sortIndex is read before the request is sent; for example, a page size of 10 and a
        // sortIndex of 2 ask for offset 20.
        val sortIndex = viewModel.sortIndex
        val sortOptions = viewModel.sortOptions

        val callback =
                object: ResultCallback {

                    override fun onSuccess(resp: Any) {
                        viewModel.loadingLiveData.postValue(false)
                        // The index advances only on success, so after a failure the next fetch
                        // asks for the same offset again.
                        viewModel.sortIndex++

                        val response = resp as ReviewResponse
                        viewModel.reviewLiveData.postValue(ReviewModel().apply {
                            reviewsView = ReviewsView(response.results.map { it.toReviewView() },
                                    response.totalResults)
                        })
                    }

                    override fun onFailure(ex: BazaarException) {
                        viewModel.loadingLiveData.postValue(false)
                    }
                }

        val builder =
                ReviewsRequest.Builder(productId,
                        bvManager.pageSize,
                        sortIndex * bvManager.pageSize)
                        .apply {

                            if (sortOptions != null){
                                this.sorts.add(
                                        Sort(sortOptions.sortValue,
                                                SortOrder.values().find {
                                                    // If no SortOrder name equals the stored text, find
                                                    // yields null and the Sort is built with a null
                                                    // order.
                                                    it.name == sortOptions.sortOrder
                                                }))
                            }
                        }

                ReviewsRequest(builder)
                        .apply {
                            // The manager is configured for the brand before its client builds the
                            // display call.
                            bvManager.configure(brand)
                            bvManager.conversationsClient
                                    .factoryCreateDisplayCall(
                                            ReviewResponse::class.java,
                                            this)
                                    .loadAsync(ReviewCallback(callback))
                        }
    }
}
