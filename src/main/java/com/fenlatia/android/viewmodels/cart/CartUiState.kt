/*
 * Snapshot of the cart screen's state: a loading flag, cart, campaign and recommendation data that
 * default to null, and one error kind.
 */
package com.fenlatia.android.viewmodels.cart

import com.fenlatia.android.api.models.CartResponse
import com.fenlatia.android.models.CampaignModel
import com.fenlatia.android.models.RecommendedProduct

data class CartUiState(
    val isLoading: Boolean = false,

    val cart: CartResponse? = null,
    val campaignModel: CampaignModel? = null,
    val recommendations: List<RecommendedProduct>? = null,

    val error: Error = Error.None) {

    /**
     * Only one error is held at a time; None, the default, means no error.
     */
    enum class Error {
        PromoCodeError,
        DeletePromoCodeError,
        DeleteItemError,
        ShippingMethodError,
        OutOfStockError,
        CartError,
        AfterpayError,
        None
    }

}
