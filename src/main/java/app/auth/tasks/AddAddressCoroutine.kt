/*
 * Adds an address to a customer through the view model's provider; success refreshes the customer,
 * runs the optional callback and posts true to isLoadingB, and failure posts false.
 */
package app.auth.tasks

import com.fenlatia.android.api.models.CustomerAddressRequest
import com.fenlatia.android.viewmodels.auth.CustomerViewModel

class AddAddressCoroutine(
    private val viewModel: CustomerViewModel,
    private val customerId: String,
    private val request: CustomerAddressRequest,
    private val onComplete: (() -> Unit)?
) {
    fun run() {
        viewModel.customerProvider.addAddress(customerId, request)
            .success {
                viewModel.refreshCustomer()
                // When onComplete is null, nothing is called here.
                onComplete?.invoke()
                viewModel.isLoadingB.postValue(true)
            }
            .fail {
                viewModel.isLoadingB.postValue(false)
            }
    }
}
