/*
 * Removes a kid, by id, from a customer and then refreshes that customer. On either outcome it
 * clears the shared addKidInProgress flag and posts a toast pair with true or false and the
 * matching remove message.
 */
package app.account.coroutines

import app.extensions.refreshCustomer
import com.fenlatia.android.api.models.Kid
import com.fenlatia.android.viewmodels.account.KidsViewModel
import kotlinx.coroutines.CoroutineScope
import nl.komponents.kovenant.functional.bind

class RemoveKidCoroutine(
    private val scope: CoroutineScope,
    private val viewModel: KidsViewModel,
    private val customerId: String,
    private val kid: Kid
) {

    fun run() {
        viewModel.customerProvider.removeKid(customerId, kid.id)
            .bind {
                viewModel.customerProvider.refreshCustomer(customerId)
            }
            .success {
                viewModel.addKidInProgress.postValue(false)
                viewModel.toastMessage.postValue(true to viewModel.removeKidSuccessMessage)
            }
            .fail {
                viewModel.addKidInProgress.postValue(false)
                viewModel.toastMessage.postValue(false to viewModel.removeKidErrorMessage)
            }
    }
}
