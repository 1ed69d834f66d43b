/*
 * Callbacks for horizontal swipes: one fires while dragging with the distance so far, and one
 * fires on release.
 */
package app.elvetro.ui

import com.fenlatia.android.ui.SwipeDirection

interface SwipeListener {
    fun onSwipeWithOffset(direction: SwipeDirection,offset:Float)
    fun onSwipe(direction: SwipeDirection)
}
