package unnamed

import android.view.View
import androidx.navigation.fragment.findNavController
import app.auth.nav.ActionToForgotPasswordDirections
import com.fenlatia.android.ui.authentication.AuthenticationActivity
import com.fenlatia.android.ui.authentication.LoginFragment
import app.util.ViewUtils

/**
 * Click handler of the login screen; [kind] selects the action:
 *  0, 1 = submit the login
 *  2 = hide the keyboard and navigate on with the entered email and first name
 *  3 = navigate back
 *  4 = finish the login through the hosting activity
 */
class LoginClickListener(val kind: Int, val owner: Any) :
    View.OnClickListener {
    override fun onClick(v: View?) {
        when (kind) {
            0, 1 -> (owner as LoginFragment).submitLogin()
            2 -> {
                // any failure here is only logged
                try {
                    // The cast sits inside the try, so for this kind a wrong owner is only logged
                    // rather than thrown.
                    val f = owner as LoginFragment
                    val activity = f.activity
                    if (activity != null) {
                        // Keyboard hiding is skipped when the fragment has no activity, but
                        // navigation still runs.
                        ViewUtils.hideKeyboard(activity, f.binding.root.windowToken)
                    }
                    val email = f.args.email
                    val args = ActionToForgotPasswordDirections(email, f.args.firstName)
                    ViewUtils.navigate(f, args)
                } catch (e: java.lang.Exception) {
                    timber.log.Timber.e(e)
                }
            }
            3 -> (owner as LoginFragment).findNavController().popBackStack()
            4 -> {
                // A null activity or one of another type throws here, because this cast is outside
                // any try.
                val aa = (owner as LoginFragment).activity as AuthenticationActivity
                aa.completeLogin()
            }
            else -> throw NullPointerException()
        }
    }
}
