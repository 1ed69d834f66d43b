package app.account.navigation

import androidx.lifecycle.Observer
import com.fenlatia.android.models.RewardsHistoryView
import com.fenlatia.android.ui.navigation.account.LoyaltyDetailsFragment

// Forwards the rewards history list to the loyalty details screen.
class LoyaltyDetailsObserver(
    private val fragment: LoyaltyDetailsFragment
) : Observer<List<RewardsHistoryView>> {
    /**
     * Every emission is forwarded unchanged, including an empty list.
     */
    override fun onChanged(value: List<RewardsHistoryView>) {
        fragment.onRewardsChanged(value)
    }
}
