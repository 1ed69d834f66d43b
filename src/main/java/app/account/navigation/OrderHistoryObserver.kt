/*
 * Feeds each emitted page of order history into the orders adapter, then refreshes the list.
 */
package app.account.navigation

import androidx.lifecycle.Observer
import com.fenlatia.android.models.OrdersModel
import com.fenlatia.android.ui.navigation.account.MyOrdersFragment

class OrderHistoryObserver(
    private val fragment: MyOrdersFragment
) : Observer<OrdersModel> {
    override fun onChanged(orders: OrdersModel) {
        val model = fragment.ordersViewModel
        val adapter = fragment.ordersAdapter
        // The first emission while initialLoad is set replaces the adapter's list and clears the
        // flag; later emissions append, so two pages of 10 give 20 rows.
        if (model.initialLoad) {
            model.initialLoad = false
            adapter.orders = orders.ordersItemList
        } else {
            adapter.orders.addAll(orders.ordersItemList)
        }
        // The loading footer follows the view model's error flag, and a null value counts as
        // false, hiding the footer.
        adapter.showLoadingFooter = model.isErrorLiveData.value ?: false
        adapter.notifyDataSetChanged()
        fragment.ordersAdapter.notifyDataSetChanged()
    }
}
