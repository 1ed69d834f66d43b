package app.auth.tasks

import com.fenlatia.android.api.models.CustomerUpdateRequest
import com.fenlatia.android.viewmodels.auth.CustomerViewModel

/**
 * Sends the name change and, when a new password (token) is present, passes it on with the
 * session's stored password, and stores the new one once the update succeeds.
 */
class UpdateCustomerJob(
    private val viewModel: CustomerViewModel,
    private val token: String?,
    private val firstName: String,
    private val lastName: String,
    private val customerId: String,
) {

    fun run() {

        val customerUpdateRequest = CustomerUpdateRequest(
            firstName,
            lastName,
            token,
            token?.let { viewModel.sessionManager.getPassword() }
        )

        viewModel.customerProvider.updateCustomer(customerId, customerUpdateRequest)
            .success {
                viewModel.refreshCustomer()
                token?.let { viewModel.sessionManager.setPassword(it) }
                // Posts true on success and false on failure.
                viewModel.isLoadingA.postValue(true)
            }.fail {
                viewModel.isLoadingA.postValue(false)
            }
    }
}
