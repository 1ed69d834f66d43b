/*
 * Receives an AfterPay order response on whatever thread delivers it, and posts a runnable
 * carrying this callback and the response to the activity's UI thread.
 */
package com.fenlatia.android.ui.navigation.cart

import app.cart.listeners.AfterPayOrderRunnable
import com.fenlatia.android.api.models.AfterPayOrderResponse
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda

class AfterPayOrderCallback(
    val fragment: CartFragment,
) : Lambda<Unit>(1), Function1<AfterPayOrderResponse, Unit> {
    override fun invoke(placedOrderResponse: AfterPayOrderResponse) {
        // requireActivity throws if the fragment is detached when the response arrives.
        fragment.requireActivity().runOnUiThread(AfterPayOrderRunnable(this, placedOrderResponse))
    }
}
