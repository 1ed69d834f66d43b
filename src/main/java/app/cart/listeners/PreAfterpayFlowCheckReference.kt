/*
 * Guards the start of Afterpay. When the cart's chosen payment is a gift certificate, it shows a
 * warning sheet instead; otherwise it starts Afterpay checkout right away.
 */
package app.cart.listeners

import app.popup.DialogConfig
import com.fenlatia.android.ui.common.popup.DialogType
import com.fenlatia.android.ui.navigation.cart.CartFragment

class PreAfterpayFlowCheckReference(private val fragment: CartFragment) : () -> Unit {
    override fun invoke() {
        // A missing cart or payment makes the comparison false, so Afterpay starts directly.
        if (fragment.cartViewModel.uiState.value?.cart?.paymentToUse?.cardType == "GIFT_CERTIFICATE") {
            // Only the cancel button has a handler.
            val dialogConfig = DialogConfig(
                DialogType.BOTTOM_SHEET_CONFIRMATION,
                title = fragment.afterpayGiftCardWarningTitle,
                message = fragment.afterpayGiftCardWarningBody,
                cancelText = fragment.afterpayGiftCardWarningCancel,
                positiveText = fragment.afterpayGiftCardWarningConfirm,
                onCancel = GiftCertificateHandler(fragment)
            )
            // Afterpay is not started on this path.
            fragment.showConfigDialog(dialogConfig)
        } else {
            fragment.startAfterpayCheckout()
        }
    }
}
