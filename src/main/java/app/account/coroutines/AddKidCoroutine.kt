/*
 * Adds a kid to a customer through the view model's customer provider, then refreshes that
 * customer. On either outcome it clears the in-progress flag and posts a toast pair whose Boolean
 * marks success.
 */
package app.account.coroutines

import app.extensions.refreshCustomer
import com.fenlatia.android.api.models.Kid
import com.fenlatia.android.viewmodels.account.KidsViewModel
import kotlinx.coroutines.CoroutineScope
import nl.komponents.kovenant.functional.bind

class AddKidCoroutine(
    private val scope: CoroutineScope,
    private val viewModel: KidsViewModel,
    private val customerId: String,
    private val kid: Kid
) {

    fun run() {
        viewModel.customerProvider.addKid(customerId, kid)
            .bind {
                viewModel.customerProvider.refreshCustomer(customerId)
            }.success {
                viewModel.addKidInProgress.postValue(false)
                viewModel.toastMessage.postValue(true to viewModel.addKidSuccessMessage)
            }
            .fail {
                viewModel.addKidInProgress.postValue(false)
                viewModel.toastMessage.postValue(false to viewModel.addKidErrorMessage)
            }
    }
}
