/*
 * Adds a heart for the current session, then republishes the returned hearts list and, if the
 * tapped product is on screen, sends an analytics action. Without a session id nothing is
 * requested. A failure is logged and its message posted to selectedFilterLiveData.
 */
package app.viewmodel.tasks

import analytics.core.AnalyticsTracker
import com.fenlatia.android.analytics.adobe.Action
import com.fenlatia.android.analytics.adobe.contextdata.ContextData
import com.fenlatia.android.models.HeartsModel
import com.fenlatia.android.models.HeartsProductItem
import com.fenlatia.android.viewmodels.ProductsListViewModel
import logging.Logger

class AddToFavoritesCoroutine(private val viewModel: ProductsListViewModel, private val contextData: String, private val productSku: String) {
    fun run() {

            val sessionId = viewModel.getSessionId()
            if (sessionId != null) {

                val apiCall = viewModel.customerProvider.addHeart(sessionId, contextData)
                // Null entries are dropped from the items but still counted: a returned list [a,
                // null, b] posts two items with a count of 3.
                apiCall.success { it ->
                    viewModel.heartsLiveData.postValue(HeartsModel(it.heartsProductList.filterNotNull().map { HeartsProductItem(it.id, it.upc, it.quantity, null) }, it.heartsProductList.size))
                    // Tracking happens only when productSku equals the id of a product in the
                    // loaded list.
                    viewModel.productListLiveData.value?.products?.firstOrNull { it.id == productSku }?.let { product ->
                        Logger.tag("trackAction.hearts").logVerbose("plp : track heartTapped")
                        AnalyticsTracker.trackAction(Action.hearts, ContextData.forProduct(product.toProduct(), contextData, null))
                    }
                }
                        .fail { e ->
                            Logger.logError(e, "Failed to add to favorites list")
                            viewModel.selectedFilterLiveData.postValue("Failed to add to favorites list")
                        }
            }
    }
}
