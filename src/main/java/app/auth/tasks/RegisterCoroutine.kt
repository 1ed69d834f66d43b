/*
 * Registers a customer from the given details plus flags held by the view model; success saves the
 * customer's email, first name and id and the password into the session and posts the customer,
 * while failure posts null.
 */
package app.auth.tasks

import com.fenlatia.android.api.models.RegisterRequest
import com.fenlatia.android.viewmodels.auth.AuthViewModel

class RegisterCoroutine(
    private val viewModel: AuthViewModel,
    private val authToken: String,
    private val firstName: String,
    private val lastName: String,
    private val email: String,
    private val password: String
) {
    fun run() {
        // A non-blank authToken sends the stored session token along with it; a blank one sends an
        // empty token instead.
        val token = if (authToken.isNotBlank())
            viewModel.sessionManager.getToken()
        else
            ""

        val registerRequest = RegisterRequest(
            firstName,
            lastName,
            email,
            null,
            viewModel.isFirstAttempt,
            viewModel.isEnabledC,
            viewModel.isEnabledA,
            viewModel.isEnabledB,
            password
        )
        viewModel.authenticationProvider.register(token, authToken, registerRequest)
            .success { customer ->
                viewModel.sessionManager.setEmail(customer.email)
                viewModel.sessionManager.setPassword(password)
                viewModel.sessionManager.setFirstName(customer.firstName)
                // The customer id becomes the session token, as the guest login does with its
                // token id.
                viewModel.sessionManager.setToken(customer.id)

                viewModel.updatedCustomerResult.postValue(customer)
            }
            .fail {
                viewModel.updatedCustomerResult.postValue(null)
            }
    }
}
