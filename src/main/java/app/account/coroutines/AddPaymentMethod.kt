/*
 * Adds a payment method for the session's customer and reports success or failure through
 * callback. A success may first chain into making the new instrument the default.
 */
package app.account.coroutines

import app.customer.ConfigSource
import com.fenlatia.android.api.models.AddPaymentMethodRequest
import com.fenlatia.android.viewmodels.account.EditPaymentMethodViewModel
import kotlinx.coroutines.CoroutineScope

class AddPaymentMethod(
	private val scope: CoroutineScope,
	private val viewModel: EditPaymentMethodViewModel,
	private val addPaymentMethod: AddPaymentMethodRequest,
	private val isDefaultPaymenMethod: Boolean,
	val callback: (Boolean) -> Unit
) {
	fun run() {
		viewModel.paymentsProvider.addPaymentMethod(
			viewModel.sessionManagerDao.getCustomerId(), ConfigSource.instance.fetchConfig().clientId, addPaymentMethod)
			.success {
				// The default path passes this object inside PaymentMethodCallback, so callback
				// only fires after makeDefaultPaymentMethod has finished.
				if (isDefaultPaymenMethod) {
					viewModel.makeDefaultPaymentMethod(
						it.paymentInstrumentId,
						PaymentMethodCallback(this))
				} else {
					viewModel.refreshCustomerAndNotify(callback)
				}
			}
			.fail {
				callback(false)
				viewModel.isLoading.postValue(false)
			}
	}

}
