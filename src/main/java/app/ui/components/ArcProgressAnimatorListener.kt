/*
 * Listens to the arc bar's animator and acts only when the animation ends. At that point it runs
 * the bar's optional animatorCallback.
 */
package app.ui.components

import android.animation.Animator
import com.fenlatia.android.ui.common.ColorArcProgressBar

internal class ArcProgressAnimatorListener(
  private val arcProgressBar: ColorArcProgressBar
) :
  Animator.AnimatorListener {
  override fun onAnimationCancel(animator: Animator) {
    // Do nothing
  }

  /**
   * Android also calls onAnimationEnd after a cancel, so the callback runs in that case too.
   */
  override fun onAnimationEnd(animator: Animator) {
    arcProgressBar.animatorCallback?.invoke()
  }

  override fun onAnimationRepeat(animator: Animator) {
    // Do nothing
  }

  override fun onAnimationStart(animator: Animator) {
    // Do nothing
  }
}
