/*
 * Gives each tab the mediator creates its title, taken by position from the fragment's tabTitles
 * list.
 */
package app.shop.navigation

import com.fenlatia.android.ui.navigation.shop.CategoryMainFragment
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator

/**
 * Configures the tab text for category tabs.
 */
internal class CategoryTabConfigurator(private val fragment: CategoryMainFragment) :
    TabLayoutMediator.TabConfigurationStrategy {
    override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
        // tabTitles needs an entry for every tab position, or indexing throws.
        tab.text = fragment.tabTitles[position]
    }
}
