/*
 * Rebuilds the kids list through MyKidsFragment.populateKids on every new customer value, without
 * reading that value.
 */
package app.account.navigation

import androidx.lifecycle.Observer
import com.fenlatia.android.api.models.CustomerResponse
import com.fenlatia.android.ui.navigation.account.MyKidsFragment

class MyKidsCustomerObserver(
    private val fragment: MyKidsFragment
) : Observer<CustomerResponse> {
    override fun onChanged(value: CustomerResponse) {
        // Repopulate the kids list when the customer changes.
        MyKidsFragment.populateKids(fragment)
    }
}
