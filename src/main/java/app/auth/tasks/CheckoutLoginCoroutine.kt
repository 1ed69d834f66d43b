/*
 * Signs a customer in with email and password during checkout, sending the cart request along;
 * success records activity for the returned email and posts the customer, and failure logs the
 * error and sets loginFailed.
 */
package app.auth.tasks

import com.fenlatia.android.api.models.AuthCartRequest
import com.fenlatia.android.viewmodels.auth.AuthViewModel
import logging.Logger

class CheckoutLoginCoroutine(
    private val viewModel: AuthViewModel,
    private val email: String,
    private val password: String,
    private val request: AuthCartRequest
) {
    fun run() {
        viewModel.authenticationProvider.checkoutLogin(email, password, request, "credentials")
            .success { customer ->
                viewModel.userManager.updateActivity(customer.email)
                viewModel.customerResult.postValue(customer)
            }
            .fail {
                Logger.logThrowable(it)
                viewModel.loginFailed.postValue(true)
            }
    }
}
