/*
 * Records on the home fragment the id of the state each MotionLayout transition ends in; start,
 * progress and trigger events are ignored.
 */
package app.elvetro

import androidx.constraintlayout.motion.widget.MotionLayout
import com.fenlatia.android.ui.navigation.home.HomeFragment

class HomeMotionListener(private val fragment: HomeFragment) : MotionLayout.TransitionListener {

    override fun onTransitionCompleted(motionLayout: MotionLayout?, currentId: Int) {
        // Only completed transitions write transitionStateId, so it holds the last settled state,
        // never one mid-transition.
        fragment.transitionStateId = currentId
    }

    override fun onTransitionChange(motionLayout: MotionLayout?, startId: Int, endId: Int, progress: Float) {}
    override fun onTransitionStarted(motionLayout: MotionLayout?, startId: Int, endId: Int) {}
    override fun onTransitionTrigger(motionLayout: MotionLayout?, triggerId: Int, positive: Boolean, progress: Float) {}
}
