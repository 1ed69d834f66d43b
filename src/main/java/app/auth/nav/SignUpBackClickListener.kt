/*
 * Handles back clicks on the sign-up subscriptions screen by passing them to the host activity's
 * dispatchBack.
 */
package app.auth.nav

import android.view.View
import com.fenlatia.android.ui.authentication.AuthenticationActivity
import com.fenlatia.android.ui.authentication.SignUpSubscriptionsFragment

class SignUpBackClickListener(val fragment: SignUpSubscriptionsFragment) :
    View.OnClickListener {
    /**
     * The cast fails if the fragment has no activity or is hosted by any other activity type.
     */
    override fun onClick(v: View) {
        (fragment.activity as AuthenticationActivity).dispatchBack()
    }
}
