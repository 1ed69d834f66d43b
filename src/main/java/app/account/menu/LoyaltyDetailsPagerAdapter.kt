/*
 * Supplies the pager pages listed in items, building a new fragment for each position from its
 * LoyaltyDetailsFragmentTypes value: RewardsHistory gives LoyaltyRewardsFragment and HowItWorks
 * gives HowItWorksFragment. The page count is the size of items.
 */
package app.account.menu

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import app.account.navigation.HowItWorksFragment
import app.account.navigation.LoyaltyRewardsFragment
import com.fenlatia.android.ui.adapters.account.LoyaltyDetailsFragmentTypes

class LoyaltyDetailsPagerAdapter(
    fragment: Fragment
) : FragmentStateAdapter(fragment) {

    var items: MutableList<LoyaltyDetailsAdapterModel> = mutableListOf()

    override fun createFragment(position: Int): Fragment {
        return when (items[position].type) {
            LoyaltyDetailsFragmentTypes.RewardsHistory -> {
                LoyaltyRewardsFragment()
            }
            LoyaltyDetailsFragmentTypes.HowItWorks -> {
                HowItWorksFragment()
            }
        }
    }

    override fun getItemCount(): Int = items.size
}
