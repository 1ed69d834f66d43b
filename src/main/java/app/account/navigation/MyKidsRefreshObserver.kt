package app.account.navigation

import androidx.lifecycle.Observer
import app.account.coroutines.FetchSizesState
import com.fenlatia.android.ui.navigation.account.MyKidsFragment

// Repopulates the kids list once both size fetches are complete.
class MyKidsRefreshObserver(
    private val fragment: MyKidsFragment
) : Observer<FetchSizesState> {
    override fun onChanged(value: FetchSizesState) {
        // Emissions with either fetch still pending are ignored. After both complete, every
        // emission repopulates.
        if (value.fetchApparelSizeComplete && value.fetchShoeSizeComplete) {
            MyKidsFragment.populateKids(fragment)
        }
    }
}
