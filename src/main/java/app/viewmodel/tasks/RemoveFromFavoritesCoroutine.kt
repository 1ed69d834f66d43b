/*
 * Removes a product from the user's favorites through the customer provider. On success it
 * refreshes the favorites list, drops the product from the local hearts model and sends a hearts
 * analytics action. On failure it logs the error and shows a message in subtitleText.
 */
package app.viewmodel.tasks

import analytics.core.AnalyticsTracker
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.fenlatia.android.analytics.adobe.Action
import com.fenlatia.android.analytics.adobe.contextdata.ContextData
import com.fenlatia.android.models.HeartsModel
import com.fenlatia.android.models.HeartsProductItem
import com.fenlatia.android.viewmodels.ProductDetailsViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import logging.Logger

internal class RemoveFromFavoritesCoroutine(
    private val scope: CoroutineScope,
    private val viewModel: ProductDetailsViewModel,
    private val productId: String
) {
    fun run() {
        // Without a session token the method returns and sends no request.
        val token: String = viewModel.sessionToken ?: return
        viewModel.customerProvider.removeHeart(token, productId)
            .success {
                viewModel.viewModelScope.launch {
                    // The favorites refresh runs in its own launched coroutine, so the local
                    // update below does not wait for it.
                    viewModel.favoritesListCoroutine(false, true)
                }
                val u: MutableLiveData<HeartsModel?> = viewModel.hearts
                val hearts = u.value
                val list: List<HeartsProductItem>? = hearts?.heartsProductList
                // A new HeartsModel is posted only if a list is already loaded. Items whose
                // product is null are kept, because null never equals productId.
                if (list != null) {
                    u.postValue(
                        HeartsModel(
                            list.filter { item ->
                                item.product?.id != productId
                            }
                        )
                    )
                }
                // The product being tracked comes from selectedProductId, not from the productId
                // argument. If allProducts is null or has no match, nothing is tracked.
                val product = viewModel.selectedProductId
                    .let { productId ->
                        viewModel.allProducts?.firstOrNull { it.id == productId }
                    }
                if (product != null) {
                    Logger.tag("trackAction.hearts").logVerbose("pdp : track heartUntapped")
                    AnalyticsTracker.trackAction(
                        Action.hearts,
                        ContextData.forProduct(
                            product,
                            viewModel.selectedUpc,
                            viewModel.selectedSizeLabel
                        )
                    )
                }
            }
            .fail { error ->
                Logger.logError(
                    error,
                    "Failed to delete item from favorites list"
                )
                viewModel.subtitleText.postValue("Failed to delete item from favorites list")
            }
    }

}
