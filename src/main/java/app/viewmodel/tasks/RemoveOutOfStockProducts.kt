/*
 * Removes the given products from hearts, passing the session id as the list. On success it
 * reloads favorites; on failure it stops loading and posts an error message.
 */
package app.viewmodel.tasks

import com.fenlatia.android.viewmodels.FavoritesViewModel
import kotlinx.coroutines.CoroutineScope

class RemoveOutOfStockProducts(
	private val scope: CoroutineScope,
	private val viewModel: FavoritesViewModel,
	private val products: List<String>
) {
	fun run() {
		viewModel.customerProvider.removeHearts(viewModel.getSessionId().orEmpty(), products)
			.success {
				viewModel.reloadFavorites(true)
			}
			.fail {
				viewModel.loadingState.postValue(false)
				viewModel.messageLiveData.postValue("We are unable to remove some out of stock products")
			}
	}
}
