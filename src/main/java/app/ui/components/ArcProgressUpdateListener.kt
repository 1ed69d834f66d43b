/*
 * Copies each animation frame's value into the arc bar and works out its progress fraction from
 * that value.
 */
package app.ui.components

import android.animation.ValueAnimator
import com.fenlatia.android.ui.common.ColorArcProgressBar

internal class ArcProgressUpdateListener(
  private val arcProgressBar: ColorArcProgressBar
) :
  ValueAnimator.AnimatorUpdateListener {
  override fun onAnimationUpdate(animation: ValueAnimator) {
    // The animator must produce Float values, or this cast fails.
    arcProgressBar.currentValue = (animation.animatedValue as Float)
    // For example, a current value of 30 with a max of 120 gives 0.25.
    arcProgressBar.progressFraction = arcProgressBar.currentValue / arcProgressBar.maxValue
  }
}
