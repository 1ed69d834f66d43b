/*
 * Holds a received payment method with nullable card details, an optional payment name and an
 * amount.
 */
package com.fenlatia.android.api.models

data class PaymentMethodResponse(
    val id: String,
    val isDefault: Boolean,
    val lastDigits: String?,
    val holder: String?,
    val expirationMonth: Int?,
    val expirationYear: Int?,
    val cardType: String,
    val paymentName: String?,
    val amount: Double
)
