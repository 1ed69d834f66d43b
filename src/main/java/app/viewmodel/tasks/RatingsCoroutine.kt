/*
 * Requests bulk rating statistics for one product through the ratings SDK, after configuring the
 * manager for the given brand. The response comes back asynchronously through a callback wrapper,
 * and a successful load posts a fresh RatingsModel to the ratings live data.
 */
package app.viewmodel.tasks

import app.review.callback.BulkRatingsCallback
import app.review.callback.ResultCallback
import com.valdelio.bvandroidsdk.BazaarException
import com.valdelio.bvandroidsdk.BulkRatingOptions.StatsType
import com.valdelio.bvandroidsdk.BulkRatingsRequest
import com.valdelio.bvandroidsdk.BulkRatingsResponse
import com.fenlatia.android.api.models.FenlatiaBrand
import com.fenlatia.android.models.bv.RatingsModel
import com.fenlatia.android.models.bv.RatingsView
import com.fenlatia.android.viewmodels.ValdeLioViewModel

suspend fun ValdeLioViewModel.ratingsCoroutine(brand: FenlatiaBrand, productId: String) {

    // The SDK receives this wrapped in BulkRatingsCallback, so onSuccess may run after this
    // function has returned, once the asynchronous load delivers a result.
    val resultCallback = object : ResultCallback {
        override fun onSuccess(result: Any) {
            ratingsLiveData.postValue(RatingsModel().apply {
                // Only the result type is checked; the posted view keeps its default values.
                result as BulkRatingsResponse
                ratingsView = RatingsView()
            })
        }

        override fun onFailure(ex: BazaarException) {
            // Ignored.
        }
    }

    // The request covers only the single product id, with the All stats type.
    val allRequest = BulkRatingsRequest.Builder(listOf(productId),
            StatsType.All).build()

    // The manager is configured for the brand before its conversations client is read to build the
    // display call.
    bvManager.configure(brand)
    bvManager.conversationsClient
            .factoryCreateDisplayCall(
                    BulkRatingsResponse::class.java,
                    allRequest
            )
            .loadAsync(BulkRatingsCallback(resultCallback))
}
