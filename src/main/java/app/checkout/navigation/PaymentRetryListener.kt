package app.checkout.navigation

import com.fenlatia.android.api.models.PlacedOrderResponse
import com.fenlatia.android.ui.common.popup.dialog.BottomSheetConfirmationDialog
import com.fenlatia.android.ui.navigation.checkout.CheckoutFragment

/**
 * Confirmation listener that places the order when confirmed.
 * On cancel the dialog dismisses with no further action.
 *
 * @property fragment Host fragment providing access to the checkout ViewModel
 * @property onConfirmed Callback receiving the [PlacedOrderResponse]
 */
class PaymentRetryListener constructor(
    private val fragment: CheckoutFragment,
    private val onConfirmed: (PlacedOrderResponse) -> Unit,
) :
    BottomSheetConfirmationDialog.ConfirmationListener {
    override fun onConfirm(): Boolean {
        val viewModel = fragment.checkoutViewModel
        // The placed-order response reaches onConfirmed only through placeOrder; this listener
        // never inspects it.
        viewModel.placeOrder(onConfirmed)
        return true
    }

    /**
     * No state is cleared here, unlike ConfirmPlaceOrderListener, which deletes on cancel.
     */
    override fun onCancel(): Boolean {
        return true
    }
}
