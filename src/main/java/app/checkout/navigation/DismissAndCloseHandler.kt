/*
 * Dismisses the given checkout summary sheet, then asks the checkout fragment to place the order.
 */
package app.checkout.navigation

import com.fenlatia.android.ui.navigation.checkout.CheckoutFragment
import app.pdp.edit.CheckoutSummarySheet

class DismissAndCloseHandler(private val fragment: CheckoutFragment) :
    kotlin.jvm.functions.Function1<CheckoutSummarySheet, Unit> {
    override fun invoke(p1: CheckoutSummarySheet) {
        p1.dismiss()
        fragment.placeOrder()
    }
}
