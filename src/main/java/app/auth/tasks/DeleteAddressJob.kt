/*
 * Deletes one address of the view model's current customer through customerProvider and reports
 * the outcome as a Boolean on deleteAddressResult.
 */
package app.auth.tasks

import com.fenlatia.android.viewmodels.auth.CustomerViewModel
import kotlinx.coroutines.CoroutineScope

class DeleteAddressJob(
        private val viewModel: CustomerViewModel,
        private val addressId: String
) {
    lateinit var scope: CoroutineScope

    fun execute() {
        viewModel.customerProvider.deleteAddress(viewModel.customerId, addressId)
            .success {
                viewModel.refreshCustomer()
                viewModel.deleteAddressResult.postValue(true)
            }
            .fail {
                // Every failure posts false, and the exception is neither logged nor passed on.
                viewModel.deleteAddressResult.postValue(false)
            }
    }
}
