/*
 * Builds an Experian address search request from an Address: create packs the address lines into
 * one unspecified component, adds an optional coordinate string and maps the country code.
 */
package com.fenlatia.android.api.models

import com.google.gson.annotations.SerializedName
import java.util.ArrayList

/**
 * The "USA" default applies only to direct construction; create always passes a country.
 */
data class ExperianAddressSearchRequest (
        @SerializedName("country_iso") val countryIso: String = "USA",
        @SerializedName("components") val components: ExperianAddressSearchRequestComponent,
        @SerializedName("location") val location: String?
) {
    companion object {
        fun create(address: Address, longitude: Double?, latitude: Double?): ExperianAddressSearchRequest {
            val lines = ArrayList<String?>()
            lines.add(address.address1)
            // The second address line is only sent when present
            address.address2?.let { lines.add(it) }
            lines.add(address.postalCode)
            lines.add(address.city)
            lines.add(address.state)
            // Both coordinates are needed for a location; latitude comes first, so latitude 45.5
            // and longitude -73.6 give "45.5, -73.6".
            val location = if (longitude != null && latitude != null) "${latitude}, ${longitude}" else null
            // Only "US" becomes "USA"; every other code, including null, is sent as "CAN".
            val country = if (address.countryCode == "US") "USA" else "CAN"
            val component = ExperianAddressSearchRequestComponent(lines)
            return ExperianAddressSearchRequest(country, component, location)
        }
    }
}
