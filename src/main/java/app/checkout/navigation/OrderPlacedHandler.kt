package app.checkout.navigation

import com.fenlatia.android.api.models.PlacedOrderResponse
import com.fenlatia.android.ui.navigation.checkout.CheckoutFragment

/**
 * Hands the ID of a placed order on to the checkout fragment.
 */
class OrderPlacedHandler(private val fragment: CheckoutFragment) :
    (PlacedOrderResponse) -> Unit {
    /**
     * Only the order ID is shown; the rest of the response is unused.
     */
    override fun invoke(p1: PlacedOrderResponse) {
        fragment.showMessage(p1.orderId)
    }
}
