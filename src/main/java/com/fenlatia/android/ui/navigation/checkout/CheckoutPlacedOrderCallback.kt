/*
 * Turns a placed-order response into a navigation task, built with this callback, and posts it to
 * the checkout fragment's activity UI thread.
 */
package com.fenlatia.android.ui.navigation.checkout

import app.checkout.navigation.PlacedOrderNavigationTask
import com.fenlatia.android.api.models.PlacedOrderResponse
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda

class CheckoutPlacedOrderCallback(
    val fragment: CheckoutFragment,
) : Lambda<Unit>(1), Function1<PlacedOrderResponse, Unit> {
    override fun invoke(placedOrderResponse: PlacedOrderResponse) {
        // This throws if the fragment has no attached activity when the response arrives.
        fragment.requireActivity().runOnUiThread(PlacedOrderNavigationTask(this, placedOrderResponse))
    }
}
