/*
 * Pairs an offer type, defaulting to OfferType.Promotion, with a message that must be supplied.
 */
package com.fenlatia.android.api.models

import com.google.gson.annotations.SerializedName

data class ApplyCustomerOfferResponse(
    @SerializedName("offerType")
    val offerType: OfferType = OfferType.Promotion,

    @SerializedName("message")
    val message: String
)
