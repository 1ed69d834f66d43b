package app.ui.components

import androidx.recyclerview.widget.GridLayoutManager

/**
 * Ability to set one item to take up the full width of the GridLayoutManager
 */
class FullWidthSpanSizeLookup : GridLayoutManager.SpanSizeLookup() {
    var spanPosition = -1
    var fullWidth = false

    override fun getSpanSize(position: Int): Int {
        // Only spanPosition gets two spans, and only while fullWidth is false. The default of -1
        // matches no position.
        return if (!fullWidth && position == spanPosition) {
            2
        } else {
            1
        }
    }

}
