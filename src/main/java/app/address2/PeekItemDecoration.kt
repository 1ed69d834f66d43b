/*
 * Centers the first and last items on screen and gives inner items smaller or negative side gaps,
 * so their neighbors peek in.
 */
package app.address2

import android.graphics.Rect
import android.view.View
import androidx.annotation.Px
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView

internal open class PeekItemDecoration(
        activity: FragmentActivity,
        @Px itemWidth: Int,
        ratio: Float,
) : RecyclerView.ItemDecoration() {

    private val sideInset: Int
    private val edgeInset: Int

    init {
        val metrics = activity.resources.displayMetrics
        sideInset = (metrics.widthPixels - itemWidth) / 2
        val offset = (itemWidth * ratio + 0.5f).toInt()
        // With a 1080 px screen, an 800 px item and ratio 0.1, sideInset is 140 and offset rounds
        // to 80. edgeInset is then 70 - 80 = -10.
        edgeInset = sideInset / 2 - offset
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        val isFirst = position == 0
        val isLast = position == (parent.adapter?.let { it.itemCount - 1 } ?: 0)

        outRect[if (isFirst) sideInset else edgeInset, 0, if (isLast) sideInset else edgeInset] = 0
    }
}
