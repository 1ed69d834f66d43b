/*
 * Removes one item from the customer's favorites list, then refreshes the list, drops the item
 * from the hearts shown and tracks the unheart for analytics. Nothing happens when the view model
 * has no favorites list id.
 */
package app.viewmodel.tasks

import androidx.lifecycle.viewModelScope
import analytics.core.AnalyticsTracker
import com.fenlatia.android.analytics.adobe.Action
import com.fenlatia.android.analytics.adobe.contextdata.ContextData
import com.fenlatia.android.models.HeartsModel
import com.fenlatia.android.models.HeartsProductItem
import com.fenlatia.android.viewmodels.ProductsListViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import logging.Logger

class RemoveFromFavorites(
	private val scope: CoroutineScope,
	private val viewModel: ProductsListViewModel,
	private val itemId: String,
	private val productId: String,
	private val listName: String
) {
	fun run() {
		val listId = viewModel.favoritesListId()
		if (listId != null) {
			viewModel.customerProvider.removeHearts(listId, listOf(itemId))
				.success {
					viewModel.viewModelScope.launch {
						// The refresh runs in viewModelScope, and its scope is set to that
						// launched coroutine before run is called.
						FavoritesListCoroutine2(
							viewModel = viewModel,
							updateLiveData = true,
							refreshCache = false
						).also { it.scope = this }.run()
					}
					viewModel.heartsLiveData.value?.run {
						// Builds a new list without any entry whose id equals itemId; this is
						// skipped when heartsLiveData has no value.
						val heartsProductList = ArrayList<HeartsProductItem>()
						for (productItem in this.heartsProductList) {
							if (productItem.id != itemId) {
								heartsProductList.add(productItem)
							}
						}
						viewModel.heartsLiveData.postValue(HeartsModel(heartsProductList))
					}
					// The analytics lookup uses productId, not itemId, and tracking only happens
					// when that product is in the current product list.
					viewModel.productListLiveData.value?.products?.find { it.id == productId }
						?.let { productData ->
							Logger.tag("trackAction.hearts").logVerbose("plp : track heartUntapped")
							AnalyticsTracker.trackAction(
								Action.hearts, ContextData.forProduct(productData.toProduct(), listName, null))
						}
				}
				.fail {
					Logger.logError(it, "Failed to delete item from favorites list")
					viewModel.selectedFilterLiveData.postValue("Failed to delete item from favorites list")
				}
		}
	}
}
