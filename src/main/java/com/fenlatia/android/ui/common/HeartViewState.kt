package com.fenlatia.android.ui.common

/**
 * State of Heart view in relation to Favorites. Use EMPTY if user doesn't have the product on their
 * lists, FILLED if user does.
 */
enum class HeartViewState {
    /**
     * Declaration order sets ordinals: FILLED is 0, EMPTY is 1.
     */
    FILLED,
    EMPTY
}
