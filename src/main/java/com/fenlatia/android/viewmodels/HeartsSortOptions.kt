/*
 * Hearts sort choices; applySort matches stored ids to constant names, not labels.
 */
package com.fenlatia.android.viewmodels

enum class HeartsSortOptions(var label: String) {
    Last_Added("Last added"),
    Price_High_To_Low("Price: High to Low"),
    Price_Low_To_High("Price: Low to High")
}
