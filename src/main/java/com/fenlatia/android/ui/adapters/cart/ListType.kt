package com.fenlatia.android.ui.adapters.cart

/**
 * Type of product list.
 */
enum class ListType {
    /**
     * Cart has ordinal 0 and SavedForLater has 1, so order matters.
     */
    Cart, SavedForLater
}
