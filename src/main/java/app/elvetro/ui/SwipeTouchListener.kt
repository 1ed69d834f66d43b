package app.elvetro.ui

import android.view.MotionEvent
import android.view.View
import com.fenlatia.android.ui.SwipeDirection

/**
 * Turns horizontal drags into swipe callbacks. Live offsets are reported while moving, and one
 * direction is reported on release.
 */
class SwipeTouchListener(
    private val callback: SwipeListener
) : View.OnTouchListener {

    /**
     * Newest sample first, capped at five. The ACTION_DOWN sample starts with velocity 0.
     */
    private var recentSamples: MutableList<SwipeData> = mutableListOf()

    override fun onTouch(v: View?, event: MotionEvent?): Boolean {
        when(event?.action) {
            MotionEvent.ACTION_DOWN -> {
                val sample = SwipeData(event.x, event.eventTime, 0f)
                // Each new touch drops the samples from the previous gesture.
                recentSamples = mutableListOf(sample)
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                // Three samples means the down sample plus at least two moves.
                if (recentSamples.size >= 3) {
                    // after the recent samples filled up, we can calculate if we did swipe and
                    // calulate the final velocity
                    val median = recentSamples
                        .map { it.velocity }
                        .median()
                    when {
                        median < 0f -> {
                            callback.onSwipe(SwipeDirection.Left)
                        }
                        median >= 0f -> {
                            callback.onSwipe(SwipeDirection.Right)
                        }
                    }
                } else {
                    // One sample means no move came between down and up, so the gesture is treated
                    // as a tap unless it was cancelled. Two samples return false without a click.
                    if (recentSamples.size == 1 && event?.action == MotionEvent.ACTION_UP) {
                        // this means only fired down and up, might considered as click
                        v?.performClick()
                    }
                    return false
                }
            }
            MotionEvent.ACTION_MOVE -> {
                // first() is the newest sample, so time and distance are measured since the
                // previous event.
                val lastSample = recentSamples.first()
                val time = event.eventTime - lastSample.time
                val distance = event.x - lastSample.x
                // eventTime is in milliseconds, so ×1000 gives pixels per second. For example, 30
                // px in 15 ms gives 2000 px/s.
                val currentVelocity = (distance / time) * 1000
                // Blends 60% of the current velocity with 40% of the median of the stored
                // velocities to damp jitter.
                val finalVelocity = 0.6f * currentVelocity + 0.4f * recentSamples
                    .map { it.velocity }
                    .median()
                    .toFloat()

                // Offsets are reported only once five samples exist. A velocity of exactly 0
                // reports nothing.
                if (recentSamples.size >= 5) {
                    // This is the movement since the previous sample, not since touch down.
                    val finalDistance = event.x - recentSamples.first().x
                    when {
                        finalVelocity < 0f -> {
                            callback.onSwipeWithOffset(SwipeDirection.Left, finalDistance)
                        }
                        finalVelocity > 0f -> {
                            callback.onSwipeWithOffset(SwipeDirection.Right, finalDistance)
                        }
                    }
                }

                recentSamples.add(0, SwipeData(event.x, event.eventTime, finalVelocity))
                // Keeps only the five newest samples.
                if (recentSamples.size > 5) {
                    recentSamples = recentSamples.subList(0, 5)
                }
            }
        }
        return true
    }
}
