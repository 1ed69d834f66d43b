/*
 * Maps asset type strings to constants. fromString matches case-sensitively and falls back to
 * Unknown, so "Image" gives Image but "image" gives Unknown.
 */
package com.fenlatia.android.api.models

enum class CMSAssetType {
    HorizontalCategoryList,
    CarouselCategoryList,
    CondensedCategoryList,
    TextualCategoryList,
    GridCategoryList,
    Image,
    CategoryContainer,
    CollectionsContainer,
    Donation,
    Category,
    Collection,
    Standard,
    Popup,
    Unknown;

    companion object {
        fun fromString(type: String): CMSAssetType {
            return values().find { it.name.equals(type, false) } ?: Unknown
        }
    }
}
