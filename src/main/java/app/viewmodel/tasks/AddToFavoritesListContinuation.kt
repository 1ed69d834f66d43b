/*
 * Adds a product UPC to the customer's favorites (hearts) through customerProvider when a session
 * token exists. On success it republishes the returned hearts list into viewModel.hearts and fires
 * a hearts analytics action. On failure it logs the error and posts a message to subtitleText.
 * When the token is null or no UPC can be resolved, nothing is requested and nothing is posted.
 */
package app.viewmodel.tasks

import analytics.core.AnalyticsTracker
import com.fenlatia.android.analytics.adobe.Action
import com.fenlatia.android.analytics.adobe.contextdata.ContextData
import com.fenlatia.android.models.HeartsModel
import com.fenlatia.android.models.HeartsProductItem
import com.fenlatia.android.viewmodels.ProductDetailsViewModel

internal fun addToFavoritesListContinuation(viewModel: ProductDetailsViewModel) {
    val sessionToken = viewModel.sessionToken
    if (sessionToken != null) {
        // Without a selected UPC, fall back to the first size of the selected product
        val upc = if (viewModel.selectedUpc.isEmpty()) {
            viewModel.allProducts?.find { it.id == viewModel.selectedProductId }?.sizes?.firstOrNull()?.upc
        } else {
            viewModel.selectedUpc
        }

        // A product with no sizes and no selected UPC leaves upc null, so the add is skipped
        // without any message.
        if (upc != null) {
            viewModel.customerProvider.addHeart(sessionToken, upc)
                .success { item ->

                    viewModel.hearts.postValue(HeartsModel(item.heartsProductList.filterNotNull().map {
                        // Null entries in the response are dropped, but the count passed next is
                        // the raw list size, so it still counts them. For example, three entries
                        // with one null give two items and a count of 3.
                        HeartsProductItem(it.id, it.upc, it.quantity, null)
                    }, item.heartsProductList.size))

                    // Analytics fire only when the selected product is in allProducts. The UPC
                    // sent is the one added to favorites, including the fallback UPC.
                    val pid = viewModel.selectedProductId
                    viewModel.allProducts?.find { it.id == pid }?.let { product ->
                        timber.log.Timber.tag("trackAction.hearts").d("pdp : track heartTapped")
                        AnalyticsTracker.trackAction(
                            Action.hearts,
                            ContextData.forProduct(product, upc, viewModel.selectedSizeLabel)
                        )
                    }

                }
                .fail { error ->
                    timber.log.Timber.e(error, "Failed to add to favorites list")
                    // Only the message is posted on failure; hearts keeps its previous value.
                    viewModel.subtitleText.postValue("Failed to add to favorites list")
                }
        }
    }
}
