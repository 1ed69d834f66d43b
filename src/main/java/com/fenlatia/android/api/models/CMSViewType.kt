/*
 * Parses view type names exactly as written, and any unmatched string, including one in a
 * different case, returns Unknown.
 */
package com.fenlatia.android.api.models

enum class CMSViewType {
    Homepage,
    CartPage,
    AccountPage,
    DealsCategoryPage,
    CategoryDetailPage,
    Unknown;

    companion object {
        fun fromString(type: String): CMSViewType {
            return values().find { it.name.equals(type, false) } ?: Unknown
        }
    }
}
