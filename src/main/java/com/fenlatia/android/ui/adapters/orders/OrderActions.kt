/*
 * Enumerates six order actions, such as ON_MY_WAY, IM_HERE, DETAILS and VIEW_MORE.
 */
package com.fenlatia.android.ui.adapters.orders

enum class OrderActions {
    ON_MY_WAY,
    IM_HERE,
    CONFIRMED,
    DETAILS,
    STORE_LINK,
    VIEW_MORE
}
