/*
 * Fetches the session's favorites for the products list. run() starts a fetch only when a session
 * id exists. The success handler builds a HeartsModel for heartsLiveData when updateLiveData is
 * set, and asks customerProvider for hearts again when refreshCache is set. Failures are only
 * logged.
 */
package app.viewmodel.tasks

import app.api.extensions.fetchFavorites
import com.fenlatia.android.api.models.HeartsResponse
import com.fenlatia.android.models.HeartsModel
import com.fenlatia.android.models.HeartsProductItem
import com.fenlatia.android.viewmodels.ProductsListViewModel
import kotlinx.coroutines.CoroutineScope
import logging.Logger

class FavoritesListCoroutine2(
    private val viewModel: ProductsListViewModel,
    private val updateLiveData: Boolean,
    private val refreshCache: Boolean
) {

    lateinit var scope: CoroutineScope

    fun run() {
        viewModel.getSessionId()?.let {
            viewModel
                .customerProvider
                .fetchFavorites(it, forceRefresh = true)
                .success(FavoritesResponseHandler(it, this))
                .fail(FavoritesFetchErrorHandler)
        }
    }

    object FavoritesFetchErrorHandler : (Exception) -> Unit {
        override fun invoke(e: Exception) {
            Logger.logError(e, "Failed to fetch favorites list")
        }
    }

    /**
     * Keeps the session id from run(), so the cache refresh uses the same session as the fetch.
     */
    private class FavoritesResponseHandler(
        private val sessionId: String,
        private val coroutine: FavoritesListCoroutine2
    ) : (HeartsResponse) -> Unit {
        override fun invoke(response: HeartsResponse) {
            if (coroutine.updateLiveData) {
                coroutine.viewModel.heartsLiveData.postValue(
                    HeartsModel(
                        response.heartsProductList
                            .filterNotNull().map {
                                HeartsProductItem(
                                    it.id,
                                    it.upc,
                                    it.quantity,
                                    it.product
                                )
                            },
                        response.heartsProductList.size)
                )
            }

            if (coroutine.refreshCache) {
                // Runs after any live-data update, with true and false as the positional flags.
                coroutine.viewModel.customerProvider.getHearts(sessionId, true, false)
            }
        }
    }
}
