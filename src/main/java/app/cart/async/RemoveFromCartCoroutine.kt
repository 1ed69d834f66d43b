/*
 * Extends the cart view model with an action that asks the cart provider's removeGiftCard to drop
 * the entry with the item's id. Only when that succeeds does it send a "remove_from_cart"
 * analytics action built from fixed link fields, the item's product context data, and app name and
 * version fields. On failure it logs the error and posts a cart error to errorLiveData, and no
 * analytics action is sent.
 */
package app.cart.async

import com.adobe.marketing.mobile.MobileCore
import com.fenlatia.android.analytics.adobe.contextdata.ContextData
import com.fenlatia.android.api.models.CartItemResponse
import com.fenlatia.android.viewmodels.cart.CartUiState
import com.fenlatia.android.viewmodels.cart.CartViewModel
import logging.Logger

internal fun CartViewModel.removeFromCart(
    cartId: String,
    item: CartItemResponse
) {
    cartProvider.removeGiftCard(cartId, item.id)
        .success {
            // The inner map is filled first and then copied into a new HashMap, which the outer
            // apply extends. The app fields are therefore put last and win over any same key from
            // the product context data.
            MobileCore.trackAction(
                "remove_from_cart", HashMap(hashMapOf<String, String>()
                    .apply {
                        put("&&events", "event28,scRemove,event25")
                        put("linkInfo.cta", "Delete")
                        put("linkInfo.name", "Delete")
                        put("linkInfo.tap", "1")
                        put("linkInfo.produt_tap", "1")
                        put("linkInfo.produt_name", item.product.name)
                        put("linkInfo.screen_name", "Cart")
                        // Product context data is added last and overrides the keys above
                        putAll(
                            ContextData.forProduct(
                                item.product,
                                item.upc,
                                item.quantity,
                                item.size,
                                false
                            )
                        )
                    }).apply {
                        putAll(
                            mapOf(
                                "app.name" to "com.example.shop",
                                "app.version" to "6.9.0"
                            )
                        )
                    }
            )
        }
        .fail {
            Logger.logThrowable(it)
            errorLiveData.postValue(CartUiState.Error.CartError)
        }
}
