/*
 * Forwards each non-null cart response to the wrapped handler exactly as received, adding no work
 * of its own.
 */
package com.fenlatia.android.ui.navigation.checkout

import com.fenlatia.android.api.models.CartResponse
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda

class CheckoutCartResponseForwarder(
    val callback: (CartResponse) -> Unit,
) : Lambda<Unit>(1), Function1<CartResponse, Unit> {
    override fun invoke(p1: CartResponse) {
        callback(p1)
    }
}
