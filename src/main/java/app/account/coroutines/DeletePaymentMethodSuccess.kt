/*
 * A no-argument function object that reports success to its callback and then clears the view
 * model's loading flag.
 */
package app.account.coroutines

import com.fenlatia.android.viewmodels.account.EditPaymentMethodViewModel

class DeletePaymentMethodSuccess(
    private val viewModel: EditPaymentMethodViewModel,
    private val callback: (Boolean) -> Unit
) : () -> Unit {

    override fun invoke() {
        callback(true)
        viewModel.isLoading.postValue(false)
    }
}
