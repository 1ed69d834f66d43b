/*
 * Sends a gift card number and PIN for a cart through the cart provider's setBillingAddress call.
 */
package app.checkout.actions

import com.fenlatia.android.viewmodels.checkout.CheckoutUiState
import com.fenlatia.android.viewmodels.checkout.CheckoutViewModel
import kotlinx.coroutines.CoroutineScope
import logging.Logger

class ApplyGiftCard(
    private val scope: CoroutineScope,
    private val checkoutViewModel: CheckoutViewModel,
    private val cartId: String,
    private val giftCardNumber: String,
    private val giftCardPin: String) {
    fun run() {
        // Only failure is handled: it is logged and posted as a cart error. Success does nothing
        // here, and loading is left unchanged.
        checkoutViewModel.cartProvider.setBillingAddress(cartId, giftCardNumber, giftCardPin)
                .fail { throwable ->
                    Logger.logThrowable(throwable)
                    checkoutViewModel.errorState.postValue(CheckoutUiState.Error.CartError)
                }
    }
}
