/*
 * Passes each non-null cart response straight to the wrapped handler, with behaviour identical to
 * CartResponseCallback.
 */
package com.fenlatia.android.ui.navigation.cart

import com.fenlatia.android.api.models.CartResponse
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda

class CartResponseForwarder(
    val callback: (CartResponse) -> Unit,
) : Lambda<Unit>(1), Function1<CartResponse, Unit> {
    override fun invoke(p1: CartResponse) {
        callback(p1)
    }
}
