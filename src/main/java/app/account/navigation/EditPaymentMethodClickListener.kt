/*
 * Opens the edit-payment-method screen for one existing payment method by passing that method's
 * id.
 */
package app.account.navigation

import android.view.View
import androidx.navigation.findNavController
import com.fenlatia.android.api.models.PaymentMethod

class EditPaymentMethodClickListener(
    private val paymentMethod: PaymentMethod
) : View.OnClickListener {
    override fun onClick(view: View) {
        val controller = view.findNavController()
        // A null payment method id throws NullPointerException here, before the directions are
        // built or navigation starts.
        val paymentId = paymentMethod.id!!
        val direction = AccountSettingsToEditPaymentMethodDirections(paymentId)
        controller.navigate(direction)
    }
}
