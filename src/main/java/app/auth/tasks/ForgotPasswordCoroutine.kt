/*
 * Starts the forgotten-password flow for an email, posting true or false to isLoadingFlag.
 */
package app.auth.tasks

import com.fenlatia.android.viewmodels.auth.AuthViewModel

class ForgotPasswordCoroutine(
    private val viewModel: AuthViewModel,
    private val email: String
) {
    fun run() {
        viewModel.authenticationProvider.forgotPassword(email)
            .success {
                // ResetPasswordCoroutine reads this back after a successful reset and then clears
                // it.
                viewModel.sessionManager.setLastEmail(email)
                viewModel.isLoadingFlag.postValue(true)
            }
            .fail {
                viewModel.isLoadingFlag.postValue(false)
            }
    }
}
