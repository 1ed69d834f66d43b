/*
 * Writes each animation frame's current value, as text, into the given TextView, producing a
 * counting badge.
 */
package app.account.menu

import android.animation.ValueAnimator
import android.widget.TextView

class BadgeTextUpdateListener(private val view: TextView) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        view.text = animation.animatedValue.toString()
    }
}
