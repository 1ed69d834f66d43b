package app.address2

import android.content.res.Resources
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.Interpolator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

// Render a page indicator of dots below the items of a horizontally paged list.
class PageIndicatorDecoration : RecyclerView.ItemDecoration() {
    private val activeColor = 0xff7f7f7f.toInt()
    private val inactiveColor = 0xffdbdbdb.toInt()

    // Scale calculation (in pixels) depending on current device's pixel density.
    companion object {
        private val density = Resources.getSystem().displayMetrics.density
    }

    /**
     * This space is reserved below every item in getItemOffsets, and the dots are drawn centred in
     * that strip.
     */
    private val bottomOffset = (density * 16).toInt()
    private val strokeWidth = density * 2
    private val dotSize = density * 8 * 2
    private val dotGap = density * 2 * 2

    // Use AccDec Interpolation to easily determine current page position based on scroll.
    private val interpolator = AccelerateDecelerateInterpolator()

    // Re-use same paint object between dots.
    private val paint = Paint()

    init {
        paint.apply {
            strokeCap = Paint.Cap.ROUND
            strokeWidth = this@PageIndicatorDecoration.strokeWidth
            style = Paint.Style.FILL
            isAntiAlias = true
        }
    }

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        super.getItemOffsets(outRect, view, parent, state)
        outRect.bottom = bottomOffset
    }

    /**
     * Needs an adapter and a LinearLayoutManager set on the list, or this throws.
     */
    override fun onDrawOver(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        super.onDrawOver(canvas, parent, state)
        // Place dots at center horizontally and at bottom offset vertically.
        val itemCount = parent.adapter!!.itemCount
        // Center the dots horizontally.
        val totalLength = dotSize * itemCount
        val paddingBetweenItems = maxOf(0, itemCount - 1) * dotGap
        val indicatorTotalWidth = totalLength + paddingBetweenItems
        // At density 2, dotSize is 32 and dotGap is 8. Three items need 96 + 16 = 112 px, so a
        // 1080 px wide list starts the dots at 484.
        val indicatorStartX = (parent.width - indicatorTotalWidth) / 2F
        // Center vertically and place below content.
        val indicatorPosY = parent.height - bottomOffset / 2f

        // Draw inactive dots.
        paint.color = inactiveColor
        var start = indicatorStartX
        for (i in 0 until itemCount) {
            // The radius is (dotSize + dotGap) / 6, about 6.7 px at density 2. Each centre sits
            // dotSize to the right of its slot start.
            canvas.drawCircle(start + dotSize, indicatorPosY, (dotSize + dotGap) / 6, paint)
            // Space each dot to next item.
            start += dotSize + dotGap
        }

        // We can quickly find the dot index that is currently visible in the viewport.
        val manager = parent.layoutManager as LinearLayoutManager
        val currentPosition = manager.findFirstVisibleItemPosition()
        // With no visible child, such as an empty list, only the inactive dots are drawn.
        if (currentPosition == RecyclerView.NO_POSITION) {
            return
        }
        val currentView = manager.findViewByPosition(currentPosition)!!
        // Determine how far through the scroll we are as value between 0 and 1 to find percentage.
        val progress =
            interpolator.getInterpolation(-1 * currentView.left.toFloat() / currentView.width)

        // Draw the active dot.
        paint.color = activeColor
        // Progress is 0 only while the first visible item is flush with the left edge. Otherwise
        // in either case the active dot is shifted by dotSize.
        if (progress == 0F) {
            canvas.drawCircle(
                indicatorStartX + dotSize + (currentPosition * (dotSize + dotGap)),
                indicatorPosY,
                (dotSize + dotGap) / 6,
                paint
            )
        } else {
            canvas.drawCircle(
                indicatorStartX + dotSize + (currentPosition * (dotSize + dotGap)),
                indicatorPosY,
                (dotSize + dotGap) / 6,
                paint
            )
        }
    }
}
