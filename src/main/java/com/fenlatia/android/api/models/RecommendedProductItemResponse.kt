/*
 * One recommended product's display data: brand, name, price against msrp, images, rating and
 * clearance flag.
 */
package com.fenlatia.android.api.models

data class RecommendedProductItemResponse(
    var id: String,
    var brand: String,
    var name: String,
    var price: Double,
    var msrp: Double,
    var imageUrls: List<String>,
    var ratingAverage: Double,
    var reviewCount: Int,
    var isClearance: Boolean
)
