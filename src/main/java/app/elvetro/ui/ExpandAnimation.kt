/*
 * Grows a view's height linearly from zero toward initialHeight, then switches to WRAP_CONTENT on
 * the last frame so the view takes its natural size.
 */
package app.elvetro.ui

import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.Transformation

class ExpandAnimation(
    private val view: View,
    private val initialHeight: Int
) : Animation() {

    override fun willChangeBounds(): Boolean {
        return true
    }

    override fun applyTransformation(interpolatedTime: Float, transformation: Transformation) {
        // Example: initialHeight 300 at interpolated time 0.5 gives 150.
        view.layoutParams.height = if (interpolatedTime == 1f) {
            ViewGroup.LayoutParams.WRAP_CONTENT
        } else {
            (initialHeight * interpolatedTime).toInt()
        }
        view.requestLayout()
    }
}
