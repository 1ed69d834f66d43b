/*
 * Formats a cart item response into one analytics product string by passing its product, upc,
 * quantity and size, in that order, to ContextData.formatProduct.
 */
package app.analytics.contextdata

import com.fenlatia.android.analytics.adobe.contextdata.ContextData
import com.fenlatia.android.api.models.CartItemResponse

internal object CartItemContextDataMapper : (CartItemResponse) -> String {

    override fun invoke(response: CartItemResponse) = ContextData.formatProduct(
        response.product,
        response.upc,
        response.quantity,
        response.size
    )
}
