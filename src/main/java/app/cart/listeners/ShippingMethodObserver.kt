/*
 * Lifecycle observer that passes each emitted shipping methods model straight to the cart
 * fragment's onShippingMethodsLoaded handler.
 */
package app.cart.listeners

import androidx.lifecycle.Observer
import com.fenlatia.android.models.ShippingMethodsModel
import com.fenlatia.android.ui.navigation.cart.CartFragment

class ShippingMethodObserver(private val cartFragment: CartFragment) : Observer<ShippingMethodsModel> {
    override fun onChanged(it: ShippingMethodsModel) {
        cartFragment.onShippingMethodsLoaded(it)
    }
}
