/*
 * Builds the body for an Afterpay checkout-token request from a cart and an optional customer. The
 * data class holds the Gson-serialized sections, each with an empty default.
 * buildAfterPayTokenWith reads the cart's addresses, items, promo and totals, plus the customer's
 * email and phone, to fill a new instance, and never reads the receiver's own fields.
 */
package com.fenlatia.android.api.models

import com.google.gson.annotations.SerializedName

data class CreateAfterPayTokenRequest(
    @SerializedName("amount")
    val amount: AfterpayAmount = AfterpayAmount(),
    @SerializedName("billing")
    val billing: AfterpayBilling = AfterpayBilling(),
    @SerializedName("consumer")
    val consumer: AfterpayConsumer = AfterpayConsumer(),
    @SerializedName("discounts")
    val discounts: List<AfterpayDiscount> = emptyList(),
    @SerializedName("items")
    val items: List<Item> = emptyList(),
    @SerializedName("merchant")
    val merchant: Merchant = Merchant(),
    @SerializedName("merchantReference")
    val merchantReference: String = "",
    @SerializedName("shipping")
    val shipping: AfterpayShipping = AfterpayShipping(),
    @SerializedName("shippingAmount")
    val shippingAmount: AfterpayShippingAmount = AfterpayShippingAmount(),
    @SerializedName("taxAmount")
    val taxAmount: AfterpayTaxAmount = AfterpayTaxAmount()
) {
    /**
     * Returns a new request rather than changing this one. Missing address or customer values
     * become empty strings, and each money value is the number's string form in USD, so a total of
     * 59.9 is sent as "59.9".
     */
    fun buildAfterPayTokenWith(cart: CartResponse, customer: CustomerResponse?): CreateAfterPayTokenRequest {
        // With no billing address the name becomes a single space, because both halves turn empty
        // around the literal space.
        val name = "${cart.billingAddress?.firstName ?: ""} ${cart.billingAddress?.lastName ?: ""}"
        val firstName = cart.billingAddress?.firstName ?: ""
        val lastName = cart.billingAddress?.lastName ?: ""
        val amount = AfterpayAmount(amount = "${cart.total}", currency = "USD")
        val country = "US"
        val emailAddress= customer?.email ?: ""
        // The phone falls back in order: the customer's first saved address, then the cart's
        // billing address, then its shipping address, then empty.
        val phoneNumber= customer?.address?.firstOrNull()?.phone ?: cart.billingAddress?.phone ?: cart.shippingAddress?.phone ?: ""
        val consumer = AfterpayConsumer(emailAddress, firstName, phoneNumber, lastName)
        val address1 = cart.billingAddress?.postalCode ?: ""
        val address2 = cart.billingAddress?.address1 ?: ""
        val postcode = cart.billingAddress?.state ?: ""
        val suburb = cart.billingAddress?.city ?: ""
        val billing = AfterpayBilling(suburb, country, address2, name, address1, postcode)
        val shippingAddress1 = cart.shippingAddress?.postalCode ?: ""
        val shippingAddress2 = cart.shippingAddress?.address1 ?: ""
        val shippingPostcode = cart.shippingAddress?.state ?: ""
        val shippingSuburb = cart.shippingAddress?.city ?: ""
        // The shipping entry reuses the billing name, not a name from the shipping address.
        val shipping = AfterpayShipping(shippingSuburb, country, shippingAddress2, name, shippingAddress1, shippingPostcode)
        var items: MutableList<Item> = mutableListOf()
        for (item in cart.items) {
            val itemName = item.product.name
            val itemSKU = item.upc
            val quantity = item.quantity
            val imageURL = item.product.imageUrls.firstOrNull() ?: ""
            // This is the product's revenuePrice per item, and the quantity is passed separately.
            val afterpayItem = AfterpayPrice(amount = "${item.product.revenuePrice}", currency = "USD")
            // Each item carries a single category path; an empty path when the product has no category
            val categories = item.product.category?.let { listOf(listOf(it)) } ?: listOf(listOf())
            val newItem = Item(categories, imageURL, itemName, afterpayItem, quantity, itemSKU)
            items.add(newItem)
        }
        val discounts: MutableList<AfterpayDiscount> = mutableListOf()
        // At most one discount is added, and only when a promo code exists. Its label prefers
        // description over code, and a missing promoDiscount is sent as "0.0".
        if (cart.promoCode != null) {
            val promotionCode = cart.promoCode?.description ?: cart.promoCode?.code ?: ""
            val promotionPrice = cart.promoDiscount ?: 0.0
            val calculatedDiscountPrice = AfterpayDiscountAmount("$promotionPrice", "USD")
            discounts.add(AfterpayDiscount(calculatedDiscountPrice, promotionCode))
        }
        val merchant = Merchant("https://www.afterpay-merchant.com/cancel", "https://www.afterpay-merchant.com/confirm")
        val taxAmount = AfterpayTaxAmount("${cart.taxTotal}", "USD")
        val shippingAmount = AfterpayShippingAmount("${cart.shippingTotal}", "USD")

        // Arguments follow constructor order, so merchantReference is sent as an empty string.
        return CreateAfterPayTokenRequest(amount, billing, consumer, discounts, items, merchant, "", shipping, shippingAmount, taxAmount)
    }
}
