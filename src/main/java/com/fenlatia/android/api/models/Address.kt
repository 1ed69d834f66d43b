/*
 * Gson-mapped postal address holding an id, names, two street lines, city, state, postal and
 * country codes, and a phone number.
 */
package com.fenlatia.android.api.models

import com.google.gson.annotations.SerializedName

/**
 * lastName, address2 and phone are the only nullable fields, and each JSON key matches its
 * property name.
 */
data class Address(
    @SerializedName("id")
    val id: String,
    @SerializedName("firstName")
    val firstName: String,
    @SerializedName("lastName")
    val lastName: String?,
    @SerializedName("address1")
    val address1: String,
    @SerializedName("address2")
    val address2: String?,
    @SerializedName("city")
    val city: String,
    @SerializedName("state")
    val state: String,
    @SerializedName("postalCode")
    val postalCode: String,
    @SerializedName("countryCode")
    val countryCode: String,
    @SerializedName("phone")
    val phone: String?
)
