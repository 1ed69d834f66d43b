/*
 * Pre-draw listener that starts a fragment's postponed enter transition just before the view first
 * draws.
 */
package app.elvetro.ui

import android.view.View
import android.view.ViewTreeObserver
import androidx.fragment.app.Fragment

class PostponedTransitionStarter(
    private val fragment: Fragment,
    private val view: View
) : ViewTreeObserver.OnPreDrawListener {

    override fun onPreDraw(): Boolean {
        // Unregisters first so the transition starts only once; returning true lets the frame
        // draw.
        view.viewTreeObserver
            .removeOnPreDrawListener(this)
        fragment.startPostponedEnterTransition()
        return true
    }
}
