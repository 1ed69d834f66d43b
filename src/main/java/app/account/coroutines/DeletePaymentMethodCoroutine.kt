/*
 * Deletes a payment method for the customer id held by the session DAO. On success it passes the
 * completion callback to the view model's refresh; on failure it reports false and clears the
 * loading flag itself.
 */
package app.account.coroutines

import com.fenlatia.android.viewmodels.account.EditPaymentMethodViewModel
import kotlinx.coroutines.CoroutineScope

class DeletePaymentMethodCoroutine(
    private val scope: CoroutineScope,
    private val viewModel: EditPaymentMethodViewModel,
    private val paymentMethodId: String,
    private val onComplete: (Boolean) -> Unit
) {
    fun run() {
        viewModel.paymentsProvider.deletePaymentMethod(
            viewModel.sessionManagerDao.getCustomerId(),
            paymentMethodId
        )
            .success {
                // This path does not clear isLoading here; that is left to
                // refreshCustomerAndNotify.
                viewModel.refreshCustomerAndNotify(onComplete)
            }
            .fail {
                onComplete(false)
                viewModel.isLoading.postValue(false)
            }
    }
}
