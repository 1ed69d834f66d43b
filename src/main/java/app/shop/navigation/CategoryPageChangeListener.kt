/*
 * Stores the selected category tab's position on the fragment, then reports a category page view
 * whose label and referrer come from that position.
 */
package app.shop.navigation

import androidx.viewpager2.widget.ViewPager2
import com.fenlatia.android.analytics.adobe.MainPage
import com.fenlatia.android.ui.navigation.shop.CategoryMainFragment
import analytics.core.AnalyticsTracker
import analytics.core.PageContext
import app.search.adapter.TabFragmentAdapter

/**
 * Tracks Adobe analytics page views when the user swipes between category tabs.
 */
internal class CategoryPageChangeListener(
    private val fragment: CategoryMainFragment,
    adapter: TabFragmentAdapter
) : ViewPager2.OnPageChangeCallback() {

    override fun onPageSelected(position: Int) {
        fragment.savedTab = position

        var screenName = ""
        var pageName = ""

        // Positions 0 to 2 have fixed labels; any other position leaves both strings empty and the
        // page view is still sent. Lower-casing turns "Clothes" into "clothes", while position 1
        // uses a hand-written form without spaces.
        when (position) {
            0 -> {
                screenName = "Clothes"
                pageName = screenName.lowercase()
            }

            1 -> {
                screenName = "Nursery & Gear"
                pageName = "nursery&gear"
            }

            2 -> {
                screenName = "Deals"
                pageName = screenName.lowercase()
            }
        }

        AnalyticsTracker.trackPageView(
            PageContext(
                mainPage = MainPage.Category,
                label = screenName,
                parent = "Category",
                referrer = pageName
            )
        )
    }

}
