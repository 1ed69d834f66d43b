/*
 * Fetches the customer with the given id. On success it publishes the customer to
 * customerLiveData, saves the customer's default store when one is set, and runs onComplete.
 * isAddressLoading receives true on success and false on failure.
 */
package app.auth.tasks

import app.extensions.refreshCustomer
import com.fenlatia.android.viewmodels.auth.CustomerViewModel
import kotlinx.coroutines.CoroutineScope

class GetCustomerJob(
        private val viewModel: CustomerViewModel,
        private val customerId: String,
        private val onComplete: (() -> Unit)?
) {

    lateinit var scope: CoroutineScope

    fun execute() {
        viewModel.customerProvider.refreshCustomer(customerId)
                .success { response ->
                    viewModel.isAddressLoading.postValue(true)
                    viewModel.customerLiveData.postValue(response)
                    response.defaultStore?.let { viewModel.storeProvider.saveStore(it) }
                    // onComplete runs only on success, after both posts and the store save.
                    onComplete?.invoke()
                }
                .fail {
                    println("Failed to get customer")
                    viewModel.isAddressLoading.postValue(false)
                }
    }
}
