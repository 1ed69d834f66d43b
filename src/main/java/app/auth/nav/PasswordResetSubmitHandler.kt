/*
 * Callback invoked with a password check result and the typed password on the reset screen. On
 * success it stores the password on the fragment, hides the keyboard and puts the button into
 * loading. It then asks the view model to update the password when the deep-link session holds a
 * reset token, or posts false to the view model's verification flag otherwise.
 */
package app.auth.nav

import androidx.lifecycle.viewModelScope
import app.auth.tasks.ResetPasswordCoroutine
import com.fenlatia.android.ui.authentication.PasswordResetFragment
import com.fenlatia.android.ui.common.CreatePasswordView
import kotlinx.coroutines.launch
import app.util.hideKeyboard

/**
 * Reset password criteria listener
 */
class PasswordResetSubmitHandler(
        val view: CreatePasswordView,
        val fragment: PasswordResetFragment
) : (Boolean, String) -> Unit {

    /**
     * Does nothing when ok is false, so the button enters loading only for an accepted password.
     */
    override fun invoke(ok: Boolean, pwd: String) {
        if (ok) {
            fragment.newPassword = pwd

            // Skipped when the fragment is detached and activity is null.
            fragment.activity?.let { it.hideKeyboard(view.binding.root.windowToken) }

            fragment.setButtonLoading(true)

            val viewModel = fragment.authViewModel

            // isNotBlank treats an empty or whitespace-only token as absent. For example, a token
            // of "  " takes the else branch.
            if (viewModel.deepLinkSessionManager.resetToken.isNotBlank()) {
                viewModel.updatePassword(pwd)
            }
            else {
                // postValue can be called from any thread. Observers receive false on a later
                // main-thread pass, not immediately.
                viewModel.isVerifiedFlag.postValue(false)
            }
        }
    }
}
