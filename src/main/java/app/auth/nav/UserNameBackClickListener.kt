/*
 * Forwards any click to the hosting AuthenticationActivity's dispatchBack; the cast fails if the
 * fragment has no activity of that type.
 */
package app.auth.nav

import android.view.View
import com.fenlatia.android.ui.authentication.AuthenticationActivity
import com.fenlatia.android.ui.authentication.UserNameFragment

class UserNameBackClickListener(val fragment: UserNameFragment) :
    View.OnClickListener {
    override fun onClick(v: View) {
        (fragment.activity as AuthenticationActivity).dispatchBack()
    }
}
