/*
 * Callback that shows the placed order's id as a message on the checkout fragment.
 */
package app.checkout.navigation

import com.fenlatia.android.api.models.PlacedOrderResponse
import com.fenlatia.android.ui.navigation.checkout.CheckoutFragment

class PlacedOrderIdHandler(private val checkoutFragment: CheckoutFragment) : (PlacedOrderResponse) -> Unit {
    override fun invoke(response: PlacedOrderResponse) {
        checkoutFragment.showMessage(response.orderId)
    }
}
