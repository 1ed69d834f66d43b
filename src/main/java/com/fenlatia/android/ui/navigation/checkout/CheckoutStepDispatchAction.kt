package com.fenlatia.android.ui.navigation.checkout

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

/**
 * Step is checked only when invoked, so an out-of-range value fails at call time, not
 * construction.
 */
class CheckoutStepDispatchAction(
    val step: Int,
    val checkoutFragment: CheckoutFragment,
) : Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() {
        // Indexes 0 to 3 all run the same dispatch; any other index is invalid.
        when (step) {
            0, 1, 2, 3 -> CheckoutFragment.getCheckoutViewModel(
                checkoutFragment,
            ).stepDispatcher.dispatch()
            else -> throw NullPointerException()
        }
    }
}
