/*
 * Gets a guest token, stores its id as the session token, saves a user under the key "guest" and
 * posts the token; failure is logged and sets loginFailed.
 */
package app.auth.tasks

import com.fenlatia.android.models.UserModel
import com.fenlatia.android.viewmodels.auth.AuthViewModel
import logging.Logger

class GuestLoginCoroutine(
    private val viewModel: AuthViewModel
) {
    fun run() {
        viewModel.authenticationProvider.guestLogin()
            .success { token ->
                viewModel.sessionManager.setToken(token.id)
                viewModel.userManager.saveUser("guest", UserModel("guest"))
                viewModel.guestTokenResult.postValue(token)
            }
            .fail {
                Logger.logThrowable(it)
                viewModel.loginFailed.postValue(true)
            }
    }
}
