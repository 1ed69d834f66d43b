/*
 * Represents a saved payment method whose properties are mutable and all defaulted, so an instance
 * can be built empty and filled in afterwards. It also builds two display strings, one for the
 * expiry and one for the trailing digits.
 */
package com.fenlatia.android.api.models

import com.google.gson.annotations.SerializedName

data class PaymentMethod(
    @SerializedName("cardType") var cardType: String = "",
    @SerializedName("expirationMonth") var  expirationMonth: Int = 0,
    @SerializedName("expirationYear") var expirationYear: Int = 0,
    @SerializedName("holder") var holder: String = "",
    @SerializedName("id") var id: String = "",
    @SerializedName("isDefault") var isDefault: Boolean = false,
    @SerializedName("lastDigits") var lastDigits: String = ""
) {
    /**
     * Pads only the month to two digits: month 3, year 2027 gives "03/2027", and the defaults give
     * "00/0".
     */
    fun expiration(): String = "${expirationMonth.toString().padStart(2,'0')}/${expirationYear}"
    /**
     * Adds three bullet characters in front, so lastDigits "4242" shows as "•••4242".
     */
    fun formattedLastDigits(): String = "•••$lastDigits"

    /**
     * Casing differs between values ("Master", "fenlatia", "GIFT_CERTIFICATE"), so comparisons must
     * match each value exactly.
     */
    companion object {
        const val VISA = "Visa"
        const val MASTERCARD = "Master"
        const val AMEX = "Amex"
        const val DISCOVER = "Discover"
        const val JCB = "Jcb"
        const val UNIONPAY = "Union"
        const val AFTERPAY = "Afterpay"
        const val VENMO = "Venmo"
        const val PAYPAL = "PayPal"
        const val FENLATIA = "fenlatia"
        const val GIFTCARD = "GIFT_CERTIFICATE"
    }
}
