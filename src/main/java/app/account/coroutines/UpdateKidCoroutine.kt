/*
 * Sends the whole kid object under its own id to update a customer's kid, then refreshes that
 * customer. On either outcome it clears addKidInProgress and posts a toast pair with true or false
 * and the update message.
 */
package app.account.coroutines

import app.extensions.refreshCustomer
import com.fenlatia.android.api.models.Kid
import com.fenlatia.android.viewmodels.account.KidsViewModel
import kotlinx.coroutines.CoroutineScope
import nl.komponents.kovenant.functional.bind

class UpdateKidCoroutine(
    private val scope: CoroutineScope,
    private val viewModel: KidsViewModel,
    private val customerId: String,
    private val kid: Kid
) {

    fun run() {
        viewModel.customerProvider.updateKid(customerId, kid.id, kid)
            .bind {
                viewModel.customerProvider.refreshCustomer(customerId)
            }
            .success {
                viewModel.addKidInProgress.postValue(false)
                viewModel.toastMessage.postValue(true to viewModel.updateKidSuccessMessage)
            }
            .fail {
                viewModel.addKidInProgress.postValue(false)
                viewModel.toastMessage.postValue(false to viewModel.updateKidErrorMessage)
            }
    }
}
