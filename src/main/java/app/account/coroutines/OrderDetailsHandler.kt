/*
 * A success handler that posts each order details response it receives, unchanged, to the view
 * model's orderDetailsLiveData.
 */
package app.account.coroutines

import com.fenlatia.android.api.models.OrderDetailsResponse
import com.fenlatia.android.viewmodels.account.AccountViewModel

class OrderDetailsHandler(private val viewModel: AccountViewModel) : (OrderDetailsResponse) -> Unit {
	override fun invoke(orderResp: OrderDetailsResponse) {
		viewModel.orderDetailsLiveData.postValue(orderResp)
	}
}
