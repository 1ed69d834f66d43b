/*
 * Loads the customer's orders on a Kovenant background task and hands the response to
 * OrdersHandler.
 */
package app.account.coroutines

import com.fenlatia.android.api.models.OrdersResponse
import com.fenlatia.android.viewmodels.account.AccountViewModel
import kotlinx.coroutines.CoroutineScope
import nl.komponents.kovenant.Promise
import nl.komponents.kovenant.task
import providers.customer.loadCustomer

class GetOrders(private val scope: CoroutineScope, val viewModel: AccountViewModel) {

	fun run() {
		task(body = FetchOrders())
	}

	inner class FetchOrders : () -> Promise<OrdersResponse, Exception> {
		/**
		 * Exposed so that OrdersHandler can reach the owning GetOrders and its viewModel.
		 */
		val getOrders = this@GetOrders
		/**
		 * Uses the cached customer when one is present; otherwise it blocks on
		 * loadCustomer(...).get() until the customer loads. It then requests that customer's
		 * orders by id.
		 */
		override fun invoke(): Promise<OrdersResponse, Exception> =
			(viewModel.customerProvider.getCustomerLiveData().value ?: viewModel.customerProvider.loadCustomer(viewModel.sessionManagerDao.getCustomerId()).get())
				.run {
					viewModel.orderProvider.getCustomerOrders(this.id)
						.success(OrdersHandler(this@FetchOrders))
				}
	}
}
