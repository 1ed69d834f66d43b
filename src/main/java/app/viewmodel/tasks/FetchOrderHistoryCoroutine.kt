/*
 * Loads the next page of order history into the orders view model. run checks whether another page
 * exists or a refresh is forced, then requests the page held in pageNumber from the orders
 * provider. On success it wraps the response in a new OrdersModel, posts it and advances
 * pageNumber, so the next call asks for the following page. Failures are logged and leave
 * pageNumber unchanged.
 */
package app.viewmodel.tasks

import com.fenlatia.android.api.models.OrdersResponse
import com.fenlatia.android.models.OrdersModel
import com.fenlatia.android.viewmodels.OrdersViewModel
import kotlinx.coroutines.CoroutineScope
import logging.Logger

class FetchOrderHistoryCoroutine(
    private val scope: CoroutineScope,
    private val viewModel: OrdersViewModel,
    private val forceRefresh: Boolean
) {
    fun run() {
        // This is null before any model has been posted, and in that case only a forced refresh
        // starts a load.
        val currentOrders = viewModel.ordersLiveData.value
        // Only load when the current orders report more pages, or when a refresh is forced
        if ((currentOrders != null && currentOrders.hasNextPage) || forceRefresh) {
            viewModel.isErrorLiveData.postValue(true)

            viewModel.ordersProvider.getOrders(viewModel.pageNumber)
                .success { response: OrdersResponse ->
                    val model = OrdersModel()
                    model.applyResponse(response, false)
                    viewModel.ordersLiveData.postValue(model)
                    viewModel.isErrorLiveData.postValue(false)
                    // Advanced only on success, so a failed page is requested again next time; for
                    // example, after page 2 loads, pageNumber becomes 3.
                    viewModel.pageNumber = viewModel.pageNumber + 1
                }
                .fail { error: Exception ->
                    Logger.logThrowable(error)
                    viewModel.isErrorLiveData.postValue(false)
                }
        }
    }
}
