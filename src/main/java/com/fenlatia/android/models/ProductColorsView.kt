/*
 * Holds the display data for one product color as a mutable data class; every property has a
 * default, so an instance can be created with no arguments and filled in later.
 */
package com.fenlatia.android.models

/**
 * Prices appear twice, as text in msrp and price and as numbers in msrpDouble and priceDouble;
 * nothing here keeps each pair in agreement, so callers must set both.
 */
data class ProductColorsView(
    var id: String = "",
    var dob: String = "",
    var name: String = "",
    var msrp: String = "",
    var price: String = "",
    var reviewCount: Int = 0,
    var imageUrl: String = "",
    var onlineInventory: Int = 0,
    var msrpDouble: Double = 0.0,
    var priceDouble: Double = 0.0,
    var brandName: String = "",
    var colorName: String = "",
    var description: String = "",
    var available: Boolean = false,
    var promotionLabel: String = "",
    var ratingAverage: Float = 0F,
    var isClearance: Boolean = false,
    var isDoorBuster: Boolean = false,
    var discountPercentage: String = "",
    var fabricCare: List<String> = listOf(),
    var keyFeatures: List<String> = listOf(),
    var headerImages: List<String> = listOf(),
    var sizes: List<ProductSizesView> = listOf(),
    // Style resource id used to render the price
    var priceStyle: Int = 2132017567,
    var isPlaceHolder: Boolean = false,
    var gender: String = ""
)
