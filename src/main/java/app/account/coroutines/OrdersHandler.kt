package app.account.coroutines

import com.fenlatia.android.api.models.OrdersResponse
import com.fenlatia.android.models.OrdersModel

class OrdersHandler(private val fetcher: GetOrders.FetchOrders) : (OrdersResponse) -> Unit {
	override fun invoke(it: OrdersResponse) {
		val ordersModel = OrdersModel()
		ordersModel.applyResponse(it, true)
		fetcher.getOrders.viewModel.run {
			// With no orders returned, the stored elvetro sessions and saved user are left
			// untouched.
			if (ordersModel.ordersItemList.isNotEmpty()) {
				val userModel = getUserModel()
				// Drop elvetro sessions whose order and store match none of the fetched orders
				userModel.elvetroSessions.removeAll(ElvetroFilter(
					excludedKeys = ordersModel.ordersItemList.map { orderView ->
						Pair(orderView.id, orderView.storeItemView?.id ?: "")
					}
				))
				// Saves the filtered sessions for the current user.
				userManagerDao.saveUser(sessionManagerDao.getAuthToken(), userModel)
			}
		}
		// Orders are posted whether or not any came back.
		fetcher.getOrders.viewModel.ordersLiveData.postValue(ordersModel)
	}
}
