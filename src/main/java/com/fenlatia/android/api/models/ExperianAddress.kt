package com.fenlatia.android.api.models

import com.google.gson.annotations.SerializedName

// Represents the components of the returned Address
data class ExperianAddress (
        @SerializedName("address_line_1") val addressLine1: String,
        @SerializedName("address_line_2") val addressLine2: String?,
        @SerializedName("postal_code") val postal: String,
        @SerializedName("locality") val city: String,
        @SerializedName("region") val state: String,
        @SerializedName("country") val country: String
) {
    // Converts the country to a two-letter code: "CA" for Canada, otherwise "US".
    fun fenlatiaCountryFormat(): String {
        // The match is exact and case-sensitive, so "Canada" or any other country yields "US".
        return if (country == "CANADA") "CA" else "US"
    }

    // Compares address line 1, city, country and postal code with the given address.
    fun isEqualTo(address: Address): Boolean {
        return address.address1 == addressLine1
                && address.city == city
                && fenlatiaCountryFormat() == address.countryCode
                && address.postalCode == postal
    }
}
