/*
 * Back button handler that pops the checkout fragment off the navigation back stack, ignoring taps
 * while a payment is in progress.
 */
package app.checkout.navigation

import android.view.View
import androidx.navigation.fragment.findNavController
import com.fenlatia.android.ui.navigation.checkout.CheckoutFragment

class BackNavigationClickListener(private val checkoutFragment: CheckoutFragment) : View.OnClickListener {
    override fun onClick(view: View?) {
        if (!checkoutFragment.paymentInProgress) {
            checkoutFragment.findNavController().popBackStack()
        }
    }
}
