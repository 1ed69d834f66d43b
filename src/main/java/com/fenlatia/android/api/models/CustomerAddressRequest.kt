package com.fenlatia.android.api.models

import com.google.gson.annotations.SerializedName

/**
 * Body of an add or update address call, with the keys of CustomerResponse.Address. Fields left
 * null are omitted when Gson serializes the request.
 */
data class CustomerAddressRequest(
    @SerializedName("id") val id: String? = null,
    @SerializedName("firstName") val firstName: String?,
    @SerializedName("lastName") val lastName: String?,
    @SerializedName("address1") val address1: String,
    @SerializedName("address2") val address2: String?,
    @SerializedName("city") val city: String,
    @SerializedName("state") val state: String,
    @SerializedName("postalCode") val postalCode: String,
    @SerializedName("countryCode") val countryCode: String?,
    @SerializedName("phone") val phone: String? = null,
    @SerializedName("isPreferredBilling") val isPreferredBilling: Boolean? = false,
    @SerializedName("isPreferredShipping") val isPreferredShipping: Boolean? = false,
    @SerializedName("isMilitaryAddress") val isMilitaryAddress: Boolean? = false
)
