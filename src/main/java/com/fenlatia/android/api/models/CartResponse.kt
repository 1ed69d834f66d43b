/*
 * Holds a cart as returned by the API, with Gson mapping each JSON key named in @SerializedName
 * onto a field. The getters below are recomputed from those fields on every access and never store
 * results, so they always reflect the current lists and totals.
 */
package com.fenlatia.android.api.models

import com.google.gson.annotations.SerializedName
import kotlin.math.ceil

data class CartResponse(
    @SerializedName("id") val id: String,
    @SerializedName("storePickup") val storePickup: Boolean,
    @SerializedName("productTotal") val productTotal: Double,
    @SerializedName("productRevenue") val productRevenue: Double,
    @SerializedName("taxTotal") val taxTotal: Double,
    @SerializedName("total") val total: Double,
    @SerializedName("shippingTotal") val shippingTotal: Double,
    @SerializedName("promoDiscount") val promoDiscount: Double?,
    @SerializedName("rewards") val rewards: List<CartRewards>?,
    @SerializedName("rewardsDiscount") val rewardsDiscount: Double?,
    @SerializedName("donationTotal") val donationTotal: Double?,
    @SerializedName("giftBoxTotal") val giftBoxTotal: Double?,
    @SerializedName("items") val items: List<CartItemResponse>,
    @SerializedName("promoCode") val promoCode: PromoCode?,
    @SerializedName("shippingAddress") val shippingAddress: Address?,
    @SerializedName("billingAddress") val billingAddress: Address?,
    @SerializedName("fulfillment") val fulfillment: FulfillmentType,
    @SerializedName("defaultShippingMethodId") val defaultShippingMethodId: String,
    @SerializedName("shippingMethods") val shippingMethods: List<ShippingMethod>,
    @SerializedName("gifting") val gifting: Gifting,
    @SerializedName("approachingPromotions") val approachingPromotions: List<ApproachingPromotion>,
    @SerializedName("selectedStore") val selectedStore: Store?,
    @SerializedName("paymentMethods") val paymentMethods: List<PaymentMethodResponse>?,
    @SerializedName("flashes") val flashes: List<CartFlash>?
) {
    // Counts units, not lines: two items with quantities 3 and 2 give 5.
    val cartCount: Int
        get() = items.sumOf { it.quantity }

    // Stays null when paymentMethods is null; the card type must match the string exactly.
    val giftCardPayments: List<PaymentMethodResponse>?
        get() = paymentMethods?.filter { it.cardType == "GIFT_CERTIFICATE" }

    // Any positive discount makes ceil(it / 10) at least 1, so 0.5 gives ceil(0.05) = 1 and true;
    // null, zero or negative gives false.
    val hasAppliedRewards: Boolean
        get() = rewardsDiscount?.let { ceil(it / 10).toInt() > 0 } == true

    /**
     * Returns the payment method that needs to be used for final price.
     */
    val paymentToUse : PaymentMethodResponse?
        get() {
            val total = this.total
            // A null gift-card list counts as zero coverage.
            val totalGiftCards = this.giftCardPayments?.sumOf { it.amount } ?: 0.0

    // Example: total 50.00 with gift cards of 30 and 20 leaves 0, so the first gift card is
    // returned. Any remainder of up to 0.01 also counts as fully covered.
    if (total - totalGiftCards <= 0.01) {
        return this.giftCardPayments?.firstOrNull()
            } else{
            // Otherwise this is the first method of any type, which may itself be a gift card.
            return this.paymentMethods?.firstOrNull()
        }
    }

    // A null giftBoxTotal is treated as 0, so productTotal is shown unchanged.
    val subTotalForDisplay: Double
        get() = this.productTotal - (this.giftBoxTotal ?: 0.0)
}
