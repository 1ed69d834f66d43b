/*
 * Bundles a product page's header, age-grouped products, and available age group and outfit
 * choices into one object with defaults.
 */
package com.fenlatia.android.models

data class ProductDetailsModel(
    var productHeaderDetails: ProductDetailsHeaderView = ProductDetailsHeaderView(),
    var productsByAgeGroup: ProductsByAgeGroup = ProductsByAgeGroup(),
    var availableAgeGroupViews: List<ProductAgeGroupsView> = mutableListOf(),
    var availableOutfitViews: List<ProductOutfitsView> = mutableListOf()
)
