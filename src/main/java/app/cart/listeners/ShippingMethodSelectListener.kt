/*
 * Handles a shipping method pick by launching updateShippingMethod in the cart view model's scope
 * with the current cart id and the picked method's id.
 */
package app.cart.listeners

import androidx.lifecycle.viewModelScope
import com.fenlatia.android.models.ShippingMethodView
import com.fenlatia.android.ui.navigation.cart.CartFragment
import kotlinx.coroutines.launch

class ShippingMethodSelectListener(private val cartFragment: CartFragment) : (Any) -> Unit {
    override fun invoke(nativeItem: Any) {
        // With no UI state or cart loaded, the id is null and the selection is ignored.
        val cartId = cartFragment.cartViewModel.uiState.value?.cart?.id
        cartId?.let { nonNullCartId ->
            val shippingMethodId = (nativeItem as ShippingMethodView).id
            cartFragment.cartViewModel.viewModelScope.launch {
                cartFragment.cartViewModel.updateShippingMethod(nonNullCartId, shippingMethodId)
            }
        }
    }
}
