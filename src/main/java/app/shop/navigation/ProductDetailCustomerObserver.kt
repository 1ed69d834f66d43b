/*
 * Completes a pending heart action whenever customer data changes, ignoring the value, which may
 * be null. The flag is cleared first so later emissions do nothing, and the heart is filled only
 * if it is not already filled.
 */
package app.shop.navigation

import androidx.lifecycle.Observer
import com.fenlatia.android.api.models.CustomerResponse
import com.fenlatia.android.ui.common.HeartViewState
import com.fenlatia.android.ui.navigation.shop.ProductDetailFragment

internal class ProductDetailCustomerObserver constructor(private val productDetailFragment: ProductDetailFragment) :
    Observer<CustomerResponse?> {

    override fun onChanged(response: CustomerResponse?) {
        if (productDetailFragment.heartPending) {
            productDetailFragment.heartPending = false
            if (!productDetailFragment.isHeartFilled) {
                productDetailFragment.setHeartState(HeartViewState.FILLED)
            }
        }
    }
}
