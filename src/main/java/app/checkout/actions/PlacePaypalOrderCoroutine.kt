/*
 * Sends a PayPal order built from the cart, the contact details and the billing address, then
 * hands the placed order to the caller. On failure it logs, posts a cart error and clears loading.
 */
package app.checkout.actions

import com.fenlatia.android.api.models.PaypalOrderRequest
import com.fenlatia.android.api.models.PlacedOrderResponse
import com.fenlatia.android.viewmodels.checkout.CheckoutUiState
import com.fenlatia.android.viewmodels.checkout.CheckoutViewModel

suspend fun placePaypalOrderCoroutine(
    vm: CheckoutViewModel,
    cartId: String, email: String, phone: String,
    billingAddress: PaypalOrderRequest.BillingAddress, onOrderPlaced: (PlacedOrderResponse) -> Unit
) {
    vm.orderProvider.placePaypalOrder(
            PaypalOrderRequest(cartId, email, phone, billingAddress)
        )
        .success { placedOrder ->
            vm.trackCheckout(placedOrder.orderId, true, false)
            // Tracking is called first for the returned order id, then this callback receives the
            // same response.
            onOrderPlaced(placedOrder)
        }.fail {
            timber.log.Timber.e(it)
            vm.errorState.postValue(CheckoutUiState.Error.CartError)
            vm.loading.postValue(false)
        }
}
