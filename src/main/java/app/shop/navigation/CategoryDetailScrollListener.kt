package app.shop.navigation

import android.graphics.Rect
import android.view.View
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.RecyclerView
import com.fenlatia.android.ui.navigation.shop.CategoryDetailFragment
import app.util.ViewUtils

/**
 * Helper class for modifying the visibility of the category header,
 * depending on the scrolling distance down
 */
class CategoryDetailScrollListener(
    val fragment: CategoryDetailFragment
) : NestedScrollView.OnScrollChangeListener {
    override fun onScrollChange(
        view: NestedScrollView,
        scrollX: Int,
        scrollY: Int,
        oldScrollX: Int,
        oldScrollY: Int
    ) {
        val cmsRecycler = fragment.binding.cmsContainer.recyclerView
        // Nothing to do until the list has a first child
        var recyclerY = 0f
        // Returns with no header change when the recycler has no laid-out child.
        val child = cmsRecycler.getChildAt(0) ?: return
        val scrollContainer = fragment.binding.verticalList
        val visibleRect = Rect()
        scrollContainer.getDrawingRect(visibleRect)
        var currentView: View = child
        // Sum the offsets of the child and its parents up to the recycler view
        while (currentView !is RecyclerView) {
            recyclerY += currentView.y
            currentView = currentView.parent as View
        }
        // The header is shown once the visible area starts past 70% of the first child
        val scrollIndex =
            recyclerY + (child.height * 0.7)
        // visibleRect.top is the container's scrollY, so with the example the header shows at
        // scrollY 380 or more. Exactly equal counts as visible.
        val headerVisible = !(visibleRect.top < scrollIndex)
        // Only change the state if the header state (shown/hidden) changes
        if (fragment.headerVisible != headerVisible) {
            fragment.headerVisible = headerVisible
            // Animates over 250 ms, and only when the state flips, not on every scroll event.
            ViewUtils.animateVisibility(fragment.binding.titleIcon, headerVisible, 250L)
        }
    }

}
