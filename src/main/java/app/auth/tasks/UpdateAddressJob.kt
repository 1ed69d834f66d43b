/*
 * Sends an address update for the given customer and address ids through customerProvider and
 * reports the outcome as a Boolean on updateAddressResult. On success the view model refreshes the
 * customer, true is posted and onComplete runs if given. On failure only false is posted.
 */
package app.auth.tasks

import com.fenlatia.android.api.models.CustomerAddressRequest
import com.fenlatia.android.viewmodels.auth.CustomerViewModel
import kotlinx.coroutines.CoroutineScope

class UpdateAddressJob(
        private val viewModel: CustomerViewModel,
        private val customerId: String,
        private val addressId: String,
        private val addressRequest: CustomerAddressRequest?,
        private val onComplete: (() -> Unit)?
) {

    lateinit var scope: CoroutineScope

    fun execute() {
        // addressRequest may be null and is passed to the provider as it is.
        viewModel.customerProvider.updateAddress(
            customerId,
            addressId,
            addressRequest
        )
            .success {
                viewModel.refreshCustomer()
                viewModel.updateAddressResult.postValue(true)
                onComplete?.invoke()
            }
            .fail {
                viewModel.updateAddressResult.postValue(false)
            }
    }
}
