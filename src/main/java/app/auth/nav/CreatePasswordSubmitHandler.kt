package app.auth.nav

import com.fenlatia.android.ui.authentication.CreatePasswordFragment
import app.util.navigateTo

/**
 * Create New Password Listener
 *
 */
class CreatePasswordSubmitHandler(val fragment: CreatePasswordFragment)
    : (Boolean, String) -> Unit {
    /**
     * Runs with the password check result and the typed password, and does nothing when ok is
     * false.
     */
    override fun invoke(ok: Boolean, pwd: String) {
        if (ok) {
            // argsLazy.value forces the fragment's argument parsing, which throws if the Bundle
            // lacks an email. The email read here is passed on with the new password.
            val email: String = fragment.argsLazy.value.email

            // continue to "username" layout
            val action = ActionToUserNameDirections(email, pwd)

            fragment.navigateTo(action)
        }
    }
}
