package app.ui.animation

import android.animation.ObjectAnimator
import android.view.View
import com.daimajia.androidanimations.library.BaseViewAnimator

/**
 * Highlight animation of a cart card (CartAdapter plays it on the first row): a short pulse.
 */
class CardAnimator : BaseViewAnimator() {
    override fun prepare(target: View) {
        animatorAgent.playTogether(
            ObjectAnimator.ofFloat(target, "scaleX", 1f, 1.05f, 1f),
            ObjectAnimator.ofFloat(target, "scaleY", 1f, 1.05f, 1f)
        )
    }
}
