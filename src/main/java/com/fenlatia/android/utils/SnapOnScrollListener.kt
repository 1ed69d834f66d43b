/*
 * Turns RecyclerView scroll callbacks into one callback with the adapter position of the view the
 * SnapHelper would snap to, fired only when it differs from the last one reported. The behavior
 * picks the trigger: every onScrolled, or only onScrollStateChanged reaching idle. snapPosition
 * starts at NO_POSITION, so nothing fires until a snap view exists.
 */
package com.fenlatia.android.utils

import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SnapHelper

/**
 * Reports the position [snapHelper] snaps to whenever it changes: while scrolling
 * (NOTIFY_ON_SCROLL) or once the list comes to rest (NOTIFY_ON_SCROLL_STATE_IDLE).
 */
class SnapOnScrollListener(
    private val snapHelper: SnapHelper,
    var behavior: Behavior = Behavior.NOTIFY_ON_SCROLL,
    var onSnapPositionChangeListener: ((Int) -> Unit)? = null
) : RecyclerView.OnScrollListener() {

    enum class Behavior {
        NOTIFY_ON_SCROLL,
        NOTIFY_ON_SCROLL_STATE_IDLE
    }

    private var snapPosition = RecyclerView.NO_POSITION

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        if (behavior == Behavior.NOTIFY_ON_SCROLL) {
            maybeNotifySnapPositionChange(recyclerView)
        }
    }

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        if (behavior == Behavior.NOTIFY_ON_SCROLL_STATE_IDLE &&
            newState == RecyclerView.SCROLL_STATE_IDLE
        ) {
            maybeNotifySnapPositionChange(recyclerView)
        }
    }

    private fun maybeNotifySnapPositionChange(recyclerView: RecyclerView) {
        val layoutManager = recyclerView.layoutManager ?: return
        val snapView = snapHelper.findSnapView(layoutManager)
        // With no snap view, as in an empty list, the position is NO_POSITION, which fires only if
        // a real position was reported before.
        val position = snapView?.let { layoutManager.getPosition(it) } ?: RecyclerView.NO_POSITION
        if (snapPosition != position) {
            onSnapPositionChangeListener?.invoke(position)
            snapPosition = position
        }
    }
}
