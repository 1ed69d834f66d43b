/*
 * Wraps an optional lambda as a YoYo animator callback; a null action makes the call do nothing.
 */
package app.elvetro.ui

import android.animation.Animator
import com.daimajia.androidanimations.library.YoYo

class AnimatorStartAction(
    private val action: (() -> Unit)?
) : YoYo.AnimatorCallback {

    override fun call(animator: Animator?) {
        action?.invoke()
    }
}
