/*
 * Asks the kids view model's customer provider to refresh the given customer. The result is not
 * observed here, so no flag or toast is posted.
 */
package app.account.coroutines

import app.extensions.refreshCustomer
import com.fenlatia.android.viewmodels.account.KidsViewModel
import kotlinx.coroutines.CoroutineScope

class RefreshCustomerCoroutine(
    private val scope: CoroutineScope,
    private val viewModel: KidsViewModel,
    private val customerId: String
) {

    fun run() {
        viewModel.customerProvider.refreshCustomer(customerId)
    }
}
