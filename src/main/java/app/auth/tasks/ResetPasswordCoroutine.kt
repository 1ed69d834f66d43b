package app.auth.tasks

import com.fenlatia.android.viewmodels.auth.AuthViewModel
import logging.Logger

class ResetPasswordCoroutine(
    private val viewModel: AuthViewModel,
    private val password: String
) {
    fun run() {
        val token = viewModel.deepLinkSessionManager.resetToken
        viewModel.authenticationProvider.resetPassword(token, password)
            .success {
                // The new password waits in pendingValue, and the email the reset was asked for in
                // lastEmail, for the sign-in that follows (login).
                viewModel.pendingValue = password
                viewModel.lastEmail = viewModel.sessionManager.getLastEmail()
                viewModel.sessionManager.setLastEmail("")
                viewModel.isVerifiedFlag.postValue(true)
            }
            .fail {
                Logger.logThrowable(it)
                viewModel.isVerifiedFlag.postValue(false)
            }
    }
}
