/*
 * Sends new opt-in preferences for a customer through customerProvider and reports the outcome as
 * a Boolean on updateContactPrefsResult, after refreshing the customer on success.
 */
package app.auth.tasks

import com.fenlatia.android.api.models.CustomerResponse
import com.fenlatia.android.viewmodels.auth.CustomerViewModel
import kotlinx.coroutines.CoroutineScope

class UpdateContactPrefsJob(
        private val viewModel: CustomerViewModel,
        private val customerId: String,
        private val optInPreferences: CustomerResponse.OptInPreferences
) {

    lateinit var scope: CoroutineScope

    fun execute() {
        // This uses the customerId given to the constructor, not the view model's own customerId.
        viewModel.customerProvider.updateOptInPreferences(customerId, optInPreferences)
            .success {
                viewModel.refreshCustomer()
                viewModel.updateContactPrefsResult.postValue(true)
            }
            .fail {
                viewModel.updateContactPrefsResult.postValue(false)
            }
    }
}
