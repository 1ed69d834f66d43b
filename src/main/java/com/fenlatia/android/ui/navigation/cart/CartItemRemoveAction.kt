/*
 * A zero-argument action that asks the fragment's cart view model to remove one product from the
 * cart whose id the captured response holds.
 */
package com.fenlatia.android.ui.navigation.cart

import com.fenlatia.android.api.models.CartResponse
import com.fenlatia.android.models.CartProductModel
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

class CartItemRemoveAction(
    val response: CartResponse,
    val fragment: CartFragment,
    val product: CartProductModel,
) : Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() {
        fragment.cartViewModel.removeItem(response.id, product, null)
    }
}
