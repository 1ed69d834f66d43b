/*
 * Keeps the product list screen in step with its MotionLayout animations. A running transition
 * marks search as active; on completion the flag clears, padding is refreshed and the next queued
 * state in the fragment's pendingTransitions starts, so each completion drives the next
 * transition.
 */
package app.shop.navigation

import androidx.constraintlayout.motion.widget.MotionLayout
import com.fenlatia.android.ui.navigation.shop.ProductListFragment

/**
 * Handles MotionLayout transition events and triggers layout updates.
 */
internal class ProductListTransitionListener(
    private val fragment: ProductListFragment
) : MotionLayout.TransitionListener {

    override fun onTransitionStarted(
        motionLayout: MotionLayout?,
        startId: Int,
        endId: Int
    ) {
        fragment.isSearchActive = true
        timber.log.Timber.d("Tracking | animation onTransitionStarted($endId)")
    }

    override fun onTransitionChange(
        motionLayout: MotionLayout?,
        startId: Int,
        endId: Int,
        progress: Float
    ) {
        // Not used.
    }

    override fun onTransitionCompleted(
        motionLayout: MotionLayout?,
        currentId: Int
    ) {
        fragment.isSearchActive = false
        timber.log.Timber.d("Tracking | animation onTransitionCompleted ($currentId)")
        fragment.updatePadding()

        // Remove every entry from pendingTransitions that matches currentId
        val iterator = fragment.pendingTransitions.iterator()
        while (iterator.hasNext()) {
            if (iterator.next() == currentId) {
                iterator.remove()
            }
        }

        // The first remaining state is saved before starting it, so savedTransitionState names the
        // state being moved to.
        if (fragment.pendingTransitions.isNotEmpty()) {
            fragment.savedTransitionState = fragment.pendingTransitions.first()
            fragment.binding.plpContainer.transitionToState(fragment.pendingTransitions.first())
        }
    }

    override fun onTransitionTrigger(
        motionLayout: MotionLayout?,
        triggerId: Int,
        positive: Boolean,
        progress: Float
    ) {
        // Not used.
    }
}
