/*
 * Takes a placed-order response from any thread and posts a runnable holding this callback and the
 * response onto the activity's UI thread.
 */
package com.fenlatia.android.ui.navigation.cart

import app.cart.listeners.PaypalOrderRunnable
import com.fenlatia.android.api.models.PlacedOrderResponse
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda

class PlacedOrderCallback(
    val fragment: CartFragment,
) : Lambda<Unit>(1), Function1<PlacedOrderResponse, Unit> {
    override fun invoke(placedOrderResponse: PlacedOrderResponse) {
        // Throws if the fragment has no activity at call time.
        fragment.requireActivity().runOnUiThread(PaypalOrderRunnable(this, placedOrderResponse))
    }
}
