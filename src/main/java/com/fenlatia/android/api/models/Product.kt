/*
 * Holds one product record as Gson reads it from JSON, with each property bound to its JSON key by
 * its SerializedName annotation. Every property has a default and is mutable, so a record can be
 * built empty and filled in or changed field by field.
 */
package com.fenlatia.android.api.models

import com.google.gson.annotations.SerializedName

/**
 * Because every constructor parameter has a default, Kotlin also emits a no-argument constructor,
 * and Gson builds through it, so a key missing from the JSON keeps its default: an empty string,
 * 0, 0.0, false or an empty list. The JSON key "class" is bound to classId, since class is a
 * Kotlin keyword. revenuePrice and the classification fields from category onward default to null
 * rather than empty.
 */
data class Product(
    @SerializedName("ageGroup")
    var ageGroup: String = "",
    @SerializedName("brand")
    var brand: String = "",
    @SerializedName("colorsAvailable")
    var colorsAvailable: Int = 0,
    @SerializedName("colorName")
    var colorName: String = "",
    @SerializedName("dateOfBirth")
    var dateOfBirth: String = "",
    @SerializedName("description")
    var description: String = "",
    @SerializedName("id")
    var id: String = "",
    @SerializedName("imageUrls")
    var imageUrls: List<String> = emptyList(),
    @SerializedName("keyFeatures")
    var keyFeatures: List<String> = emptyList(),
    @SerializedName("fabricCare")
    var fabricCare: List<String> = emptyList(),
    @SerializedName("msrp")
    var msrp: Double = 0.00,
    @SerializedName("name")
    var name: String = "",
    @SerializedName("price")
    var price: Double = 0.00,
    @SerializedName("revenuePrice")
    var revenuePrice: Double? = null,
    @SerializedName("productLabel")
    var productLabel: String = "",
    @SerializedName("promotionLabel")
    var promotionLabel: String = "",
    @SerializedName("ratingAverage")
    var ratingAverage: Double = 0.0,
    @SerializedName("reviewCount")
    var reviewCount: Int = 0,
    @SerializedName("onlineInventory")
    var onlineInventory: Int = 0,
    @SerializedName("upc")
    var upc: String = "",
    @SerializedName("sizes")
    var sizes: List<Size> = emptyList(),
    @SerializedName("isDoorbuster")
    var isDoorbuster: Boolean = false,
    @SerializedName("isClearance")
    var isClearance: Boolean = false,
    @SerializedName("category")
    var category: String? = null,
    @SerializedName("sbu")
    var sbu: String? = null,
    @SerializedName("class")
    var classId: String? = null,
    @SerializedName("subclass")
    var subClassId: String? = null,
    @SerializedName("department")
    var department: String? = null,
    @SerializedName("collection")
    var collection: String? = null,
    @SerializedName("season")
    var season: String? = null,
    @SerializedName("gender")
    var gender: String? = null,
    @SerializedName("style")
    var style: String? = null
)
