package app.account.navigation

import androidx.lifecycle.Observer
import com.fenlatia.android.ui.navigation.account.MyKidsFragment

// Shows the loading state on the primary button of the kids screen.
class MyKidsLoadingObserver(
    private val fragment: MyKidsFragment
) : Observer<Boolean> {
    override fun onChanged(isLoading: Boolean) {
        // This reads binding directly, so values must arrive only while the fragment's view
        // exists.
        fragment.binding.primaryButton.setLoading(isLoading)
    }
}
