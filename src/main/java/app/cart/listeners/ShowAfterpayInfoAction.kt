/*
 * Shows the Afterpay info sheet in the fragment's child manager, with a callback that answers true
 * to both buttons.
 */
package app.cart.listeners

import com.fenlatia.android.ui.common.popup.dialog.BottomSheetAfterpayInfo
import com.fenlatia.android.ui.navigation.cart.CartFragment

class ShowAfterpayInfoAction(private val fragment: CartFragment) : () -> Unit {
    override fun invoke() {
        val dialog = BottomSheetAfterpayInfo()
        dialog.listener = AfterpayInfoCallback()
        dialog.show(fragment.childFragmentManager, "AfterpayInfoDialogTag")
    }
}
