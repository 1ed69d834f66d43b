package app.account.menu

import android.animation.ValueAnimator
import android.view.View
import android.view.animation.AccelerateInterpolator

/**
 * Drives the arc's return and the badge count-up from the rewards animation's progress.
 */
class ProgressUpdateListener(private val progressTask: LoyaltyAnimationCallback) :
    ValueAnimator.AnimatorUpdateListener {
    private var countStarted = false

    override fun onAnimationUpdate(animation: ValueAnimator?) {
        // The 0–1 fraction as a truncated percent, e.g. 0.997 → 99. The callback runs once per
        // frame, so the arc branch runs on every frame that lands on its percent.
        val progress = (animation?.animatedValue as Float).times(100).toInt()
        when (progress) {
            // The status text and stars are revealed only when hasAnimated, since only then were
            // they hidden at bind.
            99 -> {
                // Reset the arc's animation state. Fade the arc meter in over 250 ms
                progressTask.let {
                    it.headerHolder.binding.progressArc.apply {
                        rotationValue = 0f
                        translationValue = 0f
                        scaleValue = 0f
                    }
                    // Fade in the summary text and the stars
                    if (it.hasAnimated) {
                        MenuItemAdapter.HeaderViewHolder.animateSlideIn(
                            it.headerHolder,
                            it.headerHolder.binding.loyaltyPrimaryText
                        )
                        MenuItemAdapter.HeaderViewHolder.fadeIn(it.headerHolder, it.headerHolder.binding.iconView)
                    }
                    progressTask.headerHolder.binding.progressArc.apply {
                        visibility = View.VISIBLE
                        animate()
                            .alpha(1f)
                            .setDuration(250)
                            .setInterpolator(AccelerateInterpolator())
                            .start()
                    }
                }
            }
            // Counts the title text up from startValue, e.g. 3 with 2 rewarded shows 3, 4, 5 over
            // 500 ms.
            90 -> if (!countStarted) progressTask.let {
                countStarted = true
                val titleText = it.headerHolder.binding.titleText
                ValueAnimator().apply {
                    setObjectValues(it.startValue, it.startValue + it.loyaltyPoints.loyaltyRewardedValue)
                    addUpdateListener(BadgeTextUpdateListener(titleText))
                    duration = 500
                    start()
                }
            }
        }

    }
}
