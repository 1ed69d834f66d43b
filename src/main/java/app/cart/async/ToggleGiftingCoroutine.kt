/*
 * Sends a cart's gift flag, message and hide-price choice to the cart provider in one request;
 * only failure is handled, by logging it and posting a cart error.
 */
package app.cart.async

import com.fenlatia.android.api.models.CartGiftingRequest
import com.fenlatia.android.viewmodels.cart.CartUiState
import com.fenlatia.android.viewmodels.cart.CartViewModel
import logging.Logger

internal fun CartViewModel.toggleGifting(
    cartId: String,
    isGift: Boolean,
    giftMessage: String,
    hidePrice: Boolean
) {
    cartProvider.setGiftOptions(
        cartId,
        CartGiftingRequest(isGift, giftMessage, hidePrice)
    ).fail {
        Logger.logThrowable(it)
        errorLiveData.postValue(CartUiState.Error.CartError)
    }
}
