/*
 * Hands each cart response unchanged to the wrapped handler; the parameter is non-null, unlike the
 * address callbacks.
 */
package com.fenlatia.android.ui.navigation.cart

import com.fenlatia.android.api.models.CartResponse
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda

class CartResponseCallback(
    val callback: (CartResponse) -> Unit,
) : Lambda<Unit>(1), Function1<CartResponse, Unit> {
    override fun invoke(p1: CartResponse) {
        callback(p1)
    }
}
