/*
 * Adds a new credit card to a cart as a payment method and then attaches it to the customer's cart
 * in one Kovenant promise chain. The caller hears of success through onComplete. A failure in the
 * chain is logged and sent to the view model's error and loading state.
 */
package app.checkout.actions

import app.customer.ConfigSource
import com.fenlatia.android.api.models.AddPaymentMethodRequest
import com.fenlatia.android.api.models.CreatePaymentRequest
import com.fenlatia.android.api.models.PaymentCardRequest
import com.fenlatia.android.viewmodels.checkout.CheckoutUiState
import com.fenlatia.android.viewmodels.checkout.CheckoutViewModel
import kotlinx.coroutines.CoroutineScope
import logging.Logger
import nl.komponents.kovenant.functional.bind

class AddNewPaymentToCart(
    private val scope: CoroutineScope,
    private val checkoutViewModel: CheckoutViewModel,
    private val paymentRequest: CreatePaymentRequest,
    private val cartId: String,
    private val customerId: String,
    private val onComplete: (() -> Unit)?) {

    fun run() {
        // Store-brand cards are sent with a fixed holder name
        val name = if (paymentRequest.cardType.equals("fenlatia")) {
            "PLCC Holder"
        } else {
            paymentRequest.holder
        }
        val addCartPaymentRequest = AddPaymentMethodRequest(
            "CREDIT_CARD",
            PaymentCardRequest(
                cardType = paymentRequest.cardType,
                expirationMonth = paymentRequest.expirationMonth,
                expirationYear = paymentRequest.expirationYear,
                number = paymentRequest.cardNumber,
                holder = name
            )
        )
        // The client id is read from the config on every run. bind waits for this promise and then
        // continues with the promise its block returns. A failure here skips the later steps and
        // goes straight to fail.
        checkoutViewModel.paymentsProvider.addPaymentMethod(cartId, ConfigSource.instance.fetchConfig().clientId, addCartPaymentRequest)
                .bind { paymentResponse ->
                    if (paymentRequest.isDefault) {
                        // This promise is not returned from bind, so the chain does not wait for
                        // it and its failure never reaches fail.
                        checkoutViewModel.paymentsProvider.setDefaultPaymentMethod(cartId, paymentResponse.paymentInstrumentId)
                    }
                    checkoutViewModel.cartProvider.addPaymentToCart(customerId, paymentResponse.paymentInstrumentId)
                }.success {
                    // Loading is left as it is on success; only the failure branch posts false.
                    onComplete?.invoke()
                }
                .fail { throwable ->
                    Logger.logThrowable(throwable)
                    checkoutViewModel.errorState.postValue(CheckoutUiState.Error.CartError)
                    checkoutViewModel.loading.postValue(false)
                }

    }
}
