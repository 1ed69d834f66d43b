/*
 * Opens the add-payment dialog when the customer has no payment methods, and the payment list for
 * the cart otherwise.
 */
package app.checkout.navigation

import com.fenlatia.android.api.models.CartResponse
import com.fenlatia.android.ui.navigation.checkout.CheckoutFragment

class PaymentMethodCheckAction(
    private val fragment: CheckoutFragment,
    private val cartResponse: CartResponse,
) :
    kotlin.jvm.functions.Function0<Unit> {
    override fun invoke() {

        val customerData = fragment.checkoutViewModel.uiState.value?.customer

        when {
            // A null state, customer or list is not == true, so those cases show the list.
            customerData?.paymentMethods?.isEmpty() == true -> fragment.showAddPaymentDialog()
            else -> fragment.showPaymentListDialog(cartResponse)
        }
    }
}
