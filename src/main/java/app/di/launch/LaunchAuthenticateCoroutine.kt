/*
 * Signs in again at launch with the email and password stored in the session. authRequestLiveData
 * receives true on every path: after the login succeeds or fails, and at once when either stored
 * credential is empty.
 */
package app.di.launch

import com.fenlatia.android.viewmodels.launch.LaunchViewModel
import io.branch.referral.Branch
import kotlinx.coroutines.CoroutineScope

class LaunchAuthenticateCoroutine(private val scope: CoroutineScope, private val viewModel: LaunchViewModel) {
    fun run() {
        val email = viewModel.sessionManagerDAO.getEmail()
        val password = viewModel.sessionManagerDAO.getPassword()

        // Both credentials must be non-empty, so a session holding only one of them skips the
        // network call, just as an empty session does.
        if (email.isNotEmpty() && password.isNotEmpty()) {
            viewModel.authenticationProvider.authenticate(email, password)
                .success {
                    viewModel.userManager.updateActivity(it.email)
                    // On success, the email from the response goes to updateActivity and its id
                    // becomes the Branch identity.
                    Branch.getInstance()
                            .setIdentity(it.id)
                }.fail {
                    timber.log.Timber.e(it, "Error logging in during launch authenticate")
                    viewModel.sessionManagerDAO.clearSession()
                }.always {
                    viewModel.authRequestLiveData.postValue(true)
                }
        } else {
            viewModel.authRequestLiveData.postValue(true)
        }
    }
}
