/*
 * Defines the data classes that the order details response is read into, with each property tied
 * to its JSON key by @SerializedName. OrderDetailsResponse holds the order-wide totals, addresses
 * and payment methods. Its statuses list breaks the order into groups, and each group carries its
 * own items and delivery fields. Each OrderLineItem embeds a Product. No type here has methods or
 * logic beyond what Kotlin generates for data classes, so any reading or summing of these values
 * happens in code that uses them.
 */
package com.fenlatia.android.api.models

import com.google.gson.annotations.SerializedName

/**
 * Money values are Float. giftBoxTotal, promoDiscount, rewardsDiscount and donationTotal are
 * nullable, so "not present" stays distinct from zero. The other totals default to 0.00f.
 * giftMessage and orderFulfillmentType have no default values, so any caller building this in
 * Kotlin must pass them. store is the one val property; every other property is a var.
 */
data class OrderDetailsResponse (
    @SerializedName("id")
    var id: String = "",

    @SerializedName("billingAddress")
    var billingAddress: BillingAddress? = null,

    @SerializedName("cancellable")
    var cancellable: Boolean = false,

    @SerializedName("dateOrdered")
    var dateOrdered: String = "",

    @SerializedName("giftMessage")
    var giftMessage: String?,

    @SerializedName("estimatedTaxes")
    var estimatedTaxes: Float = 0.00f,

    @SerializedName("giftBoxTotal")
    var giftBoxTotal: Float? = null,

    @SerializedName("promoDiscount")
    var promoDiscount: Float? = null,

    @SerializedName("rewardsDiscount")
    var rewardsDiscount: Float? = null,

    @SerializedName("donationTotal")
    var donationTotal: Float? = null,

    @SerializedName("locale")
    var locale: String = "",

    @SerializedName("orderTotal")
    var orderTotal: Float = 0.00f,

    @SerializedName("paymentMethods")
    var paymentMethods: List<PaymentMethod>? = null,

    @SerializedName("shippingAddress")
    var shippingAddress: ShippingAddress? = null,

    @SerializedName("shippingDiscount")
    var shippingDiscount: Float = 0.00f,

    @SerializedName("shippingTotal")
    var shippingTotal: Float = 0.00f,

    @SerializedName("statuses")
    var statuses: List<OrderStatus> = listOf(),

    @SerializedName("subTotal")
    var subTotal: Float = 0.00f,

    @SerializedName("store")
    val store: Store? = null,

    @SerializedName("fulfillment")
    var orderFulfillmentType: OrderType?,
) {

    /**
     * Every field defaults to an empty string, so this class can be built with no arguments. It is
     * also reused as the nullable shippingAddress inside each OrderStatus.
     */
    data class ShippingAddress (
        @SerializedName("address1")
        var address1: String = "",

        @SerializedName("address2")
        var address2: String = "",

        @SerializedName("city")
        var city: String = "",

        @SerializedName("countryCode")
        var countryCode: String = "",

        @SerializedName("firstName")
        var firstName: String = "",

        @SerializedName("id")
        var id: String = "",

        @SerializedName("lastName")
        var lastName: String = "",

        @SerializedName("phone")
        var phone: String = "",

        @SerializedName("postalCode")
        var postalCode: String = "",

        @SerializedName("state")
        var state: String = ""
    )

    /**
     * Unlike ShippingAddress, no property here has a default value, so all of them must be
     * supplied. Only address2, id and phone may be null.
     */
    data class BillingAddress (
        @SerializedName("address1")
        val address1: String,

        @SerializedName("address2")
        val address2: String?,

        @SerializedName("city")
        val city: String,

        @SerializedName("countryCode")
        val countryCode: String,

        @SerializedName("firstName")
        val firstName: String,

        @SerializedName("id")
        val id: String?,

        @SerializedName("lastName")
        val lastName: String,

        @SerializedName("phone")
        val phone: String?,

        @SerializedName("postalCode")
        val postalCode: String,

        @SerializedName("state")
        val state: String,
    )

    /**
     * extendedPrice and msrp are Float, but extendedDiscount and extendedFreightSurcharge are Int.
     * Any arithmetic that combines them needs a conversion. product defaults to Product(), so this
     * class relies on Product having a constructor that takes no arguments.
     */
    data class OrderLineItem (
        @SerializedName("color")
        var color: String = "",

        @SerializedName("size")
        var size: String = "",

        @SerializedName("quantity")
        var quantity: Int = 0,

        @SerializedName("extendedPrice")
        var extendedPrice: Float = 0.00f,

        @SerializedName("msrp")
        var msrp: Float = 0.00f,

        @SerializedName("extendedDiscount")
        var extendedDiscount: Int = 0,

        @SerializedName("extendedFreightSurcharge")
        var extendedFreightSurcharge: Int = 0,

        @SerializedName("upc")
        var upc: String = "",

        @SerializedName("recipientEmail")
        var recipientEmail: String = "",

        @SerializedName("giftCardMessage")
        var giftCardMessage: String = "",

        @SerializedName("product")
        var product: Product = Product()
    )

    /**
     * One entry in statuses: a status string with the items in that group. Tracking number,
     * shipping method and the delivery dates are all nullable strings or objects, so a group
     * without shipment details leaves them null.
     */
    data class OrderStatus (
        @SerializedName("status")
        var status: String = "",

        @SerializedName("shippingAddress")
        var shippingAddress: ShippingAddress? = null,

        @SerializedName("items")
        var items: List<OrderLineItem> = listOf(),

        @SerializedName("trackingNumber")
        var trackingNumber: String? = null,

        @SerializedName("shippingMethod")
        var shippingMethod: CarrierShippingMethod? = null,

        @SerializedName("deliveryDate")
        var deliveryDate: String? = null,

        @SerializedName("deliveryTime")
        var deliveryTime: String? = null,

        @SerializedName("estimatedDeliveryDate")
        var estimatedDeliveryDate: String? = null
    )

    /**
     * expirationMonth and expirationYear are Int and default to 0 when not set. amount is the
     * Float portion of the order charged to this method.
     */
    data class PaymentMethod (
        @SerializedName("cardType")
        var cardType: String = "",

        @SerializedName("expirationMonth")
        var expirationMonth: Int = 0,

        @SerializedName("expirationYear")
        var expirationYear: Int = 0,

        @SerializedName("holder")
        var holder: String = "",

        @SerializedName("id")
        var id: String = "",

        @SerializedName("isDefault")
        var isDefault: Boolean = false,

        @SerializedName("lastDigits")
        var lastDigits: String = "",

        @SerializedName("paymentName")
        var paymentName: String = "",

        @SerializedName("amount")
        var amount: Float = 0.00f
    )

}
