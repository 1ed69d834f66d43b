package shop.core.app.ui.navigation.cart

import com.fenlatia.android.api.models.CartResponse
import com.fenlatia.android.ui.navigation.cart.CartFragment

/**
 * The promotion warning's remove-reward action: the cart's rewards are applied again as an empty
 * list, which removes them all.
 */
class RemoveRewardsAction(private val fragment: CartFragment, private val cart: CartResponse) : () -> Unit {
    override fun invoke() {
        fragment.cartViewModel.applyRewards(emptyList(), null)
    }
}
