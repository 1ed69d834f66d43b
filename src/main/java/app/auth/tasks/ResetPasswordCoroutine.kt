package app.auth.tasks

import com.fenlatia.android.viewmodels.auth.AuthViewModel
import logging.Logger

private class ResetPasswordCoroutine(
    private val viewModel: AuthViewModel,
    private val password: String
) {
    fun run() {
        val token = viewModel.deepLinkSessionManager.getDeepLinkToken()
        viewModel.authenticationProvider.resetPassword(token, password)
            .success {
                viewModel.pendingValue = viewModel.sessionManager.getStoredToken()
                viewModel.sessionManager.setLastEmail("")
                viewModel.isVerifiedFlag.postValue(true)
            }
            .fail {
                Logger.logThrowable(it)
                viewModel.isVerifiedFlag.postValue(false)
            }
    }
}
