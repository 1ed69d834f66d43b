/*
 * Runs as a background task: takes the cached customer, or fetches it and blocks on get, then
 * loads that customer's orders. When any orders come back, it removes the user's elvetroSessions
 * selected by ElvetroSessionFilter over the order and store id pairs, then saves the user. The new
 * orders are posted in both cases.
 */
package app.viewmodel.tasks

import com.fenlatia.android.models.OrdersModel
import com.fenlatia.android.viewmodels.HomeViewModel
import nl.komponents.kovenant.task

internal fun HomeViewModel.getOrders() {
    task {
        val customer = customerProvider.getCustomerLiveData().value ?: customerProvider
            .fetchCustomer(sessionManagerDAO.getCustomerId(), false).get()
        ordersProvider.getCustomerOrders(customer.id).success { response ->
            val newOrders = OrdersModel()
            newOrders.applyResponse(response, allOrders = true)
            if (newOrders.ordersItemList.isNotEmpty()) {
                val user = getCurrentUser()
                val orderStores = newOrders.ordersItemList
                    .map { Pair(it.id, it.storeItemView?.id ?: "") }
                user.elvetroSessions.removeAll(ElvetroSessionFilter(orderStores))
                userManagerDAO.saveUser(sessionManagerDAO.getAuthToken(), user)
            }
            ordersLiveData.postValue(newOrders)
        }
    }
}
