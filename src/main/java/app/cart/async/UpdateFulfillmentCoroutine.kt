/*
 * Calls onComplete, but first sends the item ids to the cart provider's applyPromoCodes when
 * fulfillment is home and the item list is not empty.
 */
package app.cart.async

import com.fenlatia.android.api.models.CartItemResponse
import com.fenlatia.android.api.models.CartResponse
import com.fenlatia.android.api.models.FulfillmentType
import com.fenlatia.android.viewmodels.cart.CartUiState
import com.fenlatia.android.viewmodels.cart.CartViewModel
import logging.Logger

internal fun CartViewModel.updateFulfillment(
    fulfillmentType: FulfillmentType,
    items: List<CartItemResponse>,
    cart: CartResponse,
    onComplete: () -> Unit
) {
    if (fulfillmentType == FulfillmentType.home && items.isNotEmpty()) {
        cartProvider.applyPromoCodes(
            cart.id,
            items.map { it.id }
        ).success {
            onComplete.invoke()
        }.fail {
            // On this path onComplete is never called; the error is logged and posted as a cart
            // error.
            Logger.logThrowable(it)
            errorLiveData.postValue(CartUiState.Error.CartError)
        }
    } else {
        onComplete.invoke()
    }
}
