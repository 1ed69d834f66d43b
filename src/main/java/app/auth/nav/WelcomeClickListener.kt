/*
 * Forwards any click to the hosting AuthenticationActivity's dispatchBack; the cast fails if the
 * fragment is not attached to that activity.
 */
package app.auth.nav

import android.view.View
import com.fenlatia.android.ui.authentication.AuthenticationActivity
import com.fenlatia.android.ui.authentication.WelcomeFragment

class WelcomeClickListener(val fragment: WelcomeFragment) : View.OnClickListener {
    override fun onClick(v: View) {
        (fragment.activity as AuthenticationActivity).dispatchBack()
    }
}
