package app.viewmodel.tasks

import com.fenlatia.android.models.OrdersModel
import com.fenlatia.android.viewmodels.HomeViewModel
import nl.komponents.kovenant.task

internal fun HomeViewModel.getOrders() {
    task {
        // Falls back to a blocking get(), which runs inside the background task.
        val customer = customerProvider.customerLiveData().value ?: customerProvider
            .getCustomer(sessionManager.sessionId()).get()
        ordersProvider.fetchOrders(customer.id).success { response ->
            val newOrders = OrdersModel()
            newOrders.applyResponse(response, showIncomplete = true)
            // The user is saved only when orders exist. ordersLiveData is posted either way.
            if (newOrders.ordersItemList.isNotEmpty()) {
                val user = getCurrentUser()
                val orderStores = newOrders.ordersItemList
                    .map { Pair(it.orderId, it.storeItemView?.id ?: "") }
                n.m.b.b.i.g.R4(user.elvetroSessions) { session -> session !in orderStores }
                userManager.saveUser(sessionManager.userKey(), user)
            }
            ordersLiveData.postValue(newOrders)
        }
    }
}
