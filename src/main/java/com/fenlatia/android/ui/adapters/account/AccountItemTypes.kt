package com.fenlatia.android.ui.adapters.account

/**
 * Type of Account Item
 */
enum class AccountItemTypes(value: Int) {
    /**
     * The value argument is not kept as a property. Here each ordinal equals it.
     */
    TypeHeader(0),
    TypeFocusedMenuItem(1),
    TypeMenuItem(2)
}
