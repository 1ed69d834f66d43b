package com.fenlatia.android.viewmodels

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.viewmodel.tasks.FetchOrderHistoryCoroutine
import app.viewmodel.tasks.GetOrderDetailsCoroutine
import app.customer.OrdersRepository
import com.fenlatia.android.models.OrderDetailsModel
import com.fenlatia.android.models.OrderHistoryItemView
import com.fenlatia.android.models.OrdersModel

/**
 * pageNumber and initialLoad are plain fields, so changing them notifies no observer; only the
 * LiveData fields do.
 */
class OrdersViewModel(val ordersProvider: OrdersRepository) : ViewModel() {

    var ordersLiveData: MutableLiveData<OrdersModel> = MutableLiveData()
    var orderDetailsLiveData: MutableLiveData<OrderDetailsModel> = MutableLiveData()
    var pageNumber = 0
    var isLoadingLiveData: MutableLiveData<Boolean> = MutableLiveData()
    var isErrorLiveData: MutableLiveData<Boolean> = MutableLiveData()
    var initialLoad = true

    /**
     * Loads the order history page at pageNumber into ordersLiveData (FetchOrderHistoryCoroutine).
     */
    fun fetchOrderHistory(forceRefresh: Boolean) = FetchOrderHistoryCoroutine(viewModelScope, this, forceRefresh).run()

    /**
     * Loads one order's details into orderDetailsLiveData (GetOrderDetailsCoroutine).
     */
    fun loadOrderDetails(orderId: String) = GetOrderDetailsCoroutine(viewModelScope, this, orderId).run()

    /**
     * After MainActivity reported an arrival for [item] (notified: whether it went through): the
     * order list is published again, so its tiles redraw from the saved curbside session.
     */
    fun setElvetroNotified(item: OrderHistoryItemView, notified: Boolean) {
        ordersLiveData.value = ordersLiveData.value
    }
}
