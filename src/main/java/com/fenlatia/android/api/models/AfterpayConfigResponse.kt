/*
 * Response limits: an optional minimum and a required maximum, each an amount string with its
 * currency.
 */
package com.fenlatia.android.api.models

data class AfterpayConfigResponse(
    val minimumAmount: Money?,
    val maximumAmount: Money
) {
    data class Money(
        val amount: String,
        val currency: String
    )
}
