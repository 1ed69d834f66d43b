/*
 * Blocks clicks on the alert while an animation runs, then hides and removes it when the animation
 * ends.
 */
package n.a.a.a.a.a.toast

import android.view.animation.Animation

class SlideAnimationListener(val alertView: AlertView) : Animation.AnimationListener {

  override fun onAnimationRepeat(animation: Animation) { }
  override fun onAnimationStart(animation: Animation) { alertView.isClickable = false }
  override fun onAnimationEnd(animation: Animation) { AlertView.dismissView(alertView) }
}
