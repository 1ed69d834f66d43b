/*
 * Tab configuration strategy that leaves every tab unchanged, so tabs keep whatever text or icon
 * they already have.
 */
package app.shop.navigation

import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator

internal object NoOpTabConfigurationStrategy : TabLayoutMediator.TabConfigurationStrategy {
    override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
        // No-op
    }
}
