/*
 * Shows the order ID from a placed-order response as a message on the checkout fragment.
 */
package app.checkout.navigation

import com.fenlatia.android.api.models.PlacedOrderResponse
import com.fenlatia.android.ui.navigation.checkout.CheckoutFragment

class OrderIdNavigationHandler(private val fragment: CheckoutFragment) :
    kotlin.jvm.functions.Function1<PlacedOrderResponse, Unit> {
    override fun invoke(p1: PlacedOrderResponse) {
        fragment.showMessage(p1.orderId)
    }
}
