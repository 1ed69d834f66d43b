/*
 * Shrinks a view's layout height linearly from initialHeight to zero, requesting a layout on every
 * frame.
 */
package app.elvetro.ui

import android.view.View
import android.view.animation.Animation
import android.view.animation.Transformation

/**
 * Custom animation class that will collapse a view when making a Height change
 */
class CollapseAnimation(
    private val view: View,
    private val initialHeight: Int
) : Animation() {

    /**
     * Reports a bounds change so the framework treats this animation as resizing the view.
     */
    override fun willChangeBounds(): Boolean {
        return true
    }

    override fun applyTransformation(
        interpolatedTime: Float,
        transformation: Transformation?
    ) {
        // Example: initialHeight 200 at interpolated time 0.25 gives 200 - 50 = 150; time 1 sets 0
        // directly.
        if (interpolatedTime == 1f) {
            view.layoutParams.height = 0
            view.requestLayout()
        } else {
            view.layoutParams.height = initialHeight - (initialHeight * interpolatedTime).toInt()
            view.requestLayout()
        }
    }
}
