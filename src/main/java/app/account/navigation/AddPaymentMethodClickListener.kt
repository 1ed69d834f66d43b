/*
 * Single shared listener that opens the edit-payment-method screen from account settings with an
 * empty paymentId rather than an existing method's id.
 */
package app.account.navigation

import android.view.View
import androidx.navigation.findNavController

object AddPaymentMethodClickListener : View.OnClickListener {
    override fun onClick(view: View) {
        val direction = AccountSettingsToEditPaymentMethodDirections("")
        view.findNavController().navigate(direction)
    }
}
