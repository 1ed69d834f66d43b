/*
 * Receives an AfterPay order response and schedules a navigation task, built from this callback
 * and the response, on the checkout fragment's activity UI thread.
 */
package com.fenlatia.android.ui.navigation.checkout

import app.checkout.navigation.AfterpayOrderNavigationTask
import com.fenlatia.android.api.models.AfterPayOrderResponse
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda

class CheckoutAfterPayCallback(
    val fragment: CheckoutFragment,
) : Lambda<Unit>(1), Function1<AfterPayOrderResponse, Unit> {
    override fun invoke(placedOrderResponse: AfterPayOrderResponse) {
        // requireActivity throws when the fragment is detached.
        fragment.requireActivity().runOnUiThread(AfterpayOrderNavigationTask(this, placedOrderResponse))
    }
}
