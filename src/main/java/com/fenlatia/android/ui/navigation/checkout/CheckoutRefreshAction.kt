package com.fenlatia.android.ui.navigation.checkout

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

/**
 * Invoking opens the add-payment dialog; step is validated only at that point.
 */
class CheckoutRefreshAction(
    val step: Int,
    val checkoutFragment: CheckoutFragment,
) : Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() {
        // Indexes 0 and 1 both open the dialog; any other index is invalid.
        when (step) {
            0, 1 -> CheckoutFragment.openAddPaymentFromDialog(checkoutFragment)
            else -> throw NullPointerException()
        }
    }
}
