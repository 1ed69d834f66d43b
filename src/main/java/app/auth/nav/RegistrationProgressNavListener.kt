/*
 * Navigation listener that shows the registration progress fragment's view while the flow is on
 * the success, create-user or create-password destination, and hides it on every other
 * destination. Each destination change is checked against those three ids. A fade animation plays
 * only when the current visibility calls for a change, so moving between two covered destinations
 * leaves the view untouched.
 */
package app.auth.nav

import android.os.Bundle
import android.view.View
import android.view.animation.AnimationUtils
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import com.fenlatia.android.R
import com.fenlatia.android.ui.authentication.AuthenticationActivity
import com.fenlatia.android.ui.authentication.RegistrationProgressFragment
import app.util.setVisible

class RegistrationProgressNavListener(val activity: AuthenticationActivity,
                                      val fragment: RegistrationProgressFragment
) : NavController.OnDestinationChangedListener {

    override fun onDestinationChanged(
            controller: NavController,
            destination: NavDestination,
            arguments: Bundle?
    ) {

        // fragment.view is null before the fragment's view is created or after it is destroyed.
        // The change is then ignored, and nothing adjusts the view until the next destination
        // change.
        fragment.view?.let {

            if (destination.id == R.id.successFragment ||
                    destination.id == R.id.createUserFragment ||
                    destination.id == R.id.createPasswordFragment
            ) {

                // Only a GONE view is shown here, so a view that is INVISIBLE keeps its state on a
                // covered destination.
                if (it.visibility == View.GONE) {
                    it.setVisible(true)

                    it.startAnimation(AnimationUtils.loadAnimation(activity,
                            R.anim.bottom_to_top_fade_in
                    ))
                }
            }
            else {
                // The VISIBLE check keeps an already hidden view from replaying the fade-out. The
                // animation is started first and the view is hidden afterwards.
                if (it.visibility == View.VISIBLE) {
                    it.startAnimation(AnimationUtils.loadAnimation(activity,
                            R.anim.top_to_bottom_fade_out
                    ))

                    it.setVisible(false)
                }
            }
        }
    }
}
