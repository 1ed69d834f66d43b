package app.account.navigation

import androidx.lifecycle.Observer
import com.fenlatia.android.ui.navigation.account.MyOrdersFragment

// Toggles the adapter's loading footer and notifies the RecyclerView.
class MyOrdersLoadingObserver(
    private val fragment: MyOrdersFragment
) : Observer<Boolean> {
    override fun onChanged(loading: Boolean) {
        val adapter = fragment.ordersAdapter
        adapter.showLoadingFooter = loading
        // Setting the flag alone does not redraw, so the full data set is reported as changed.
        adapter.notifyDataSetChanged()
    }
}
