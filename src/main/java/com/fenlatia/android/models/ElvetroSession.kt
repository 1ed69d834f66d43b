package com.fenlatia.android.models

/**
 * Order, store and current state of a elvetro pickup.
 *
 * orderId {string} The order id.
 * storeId {string} The store id.
 * storePhone {string} Phone number for the store.
 * currentState {ElvetroState} Current state of the elvetro pickup.
 *
 */
data class ElvetroSession(
        var orderId: String = "",
        var storeId: String = "",
        var storePhone: String = "",
        var currentState: ElvetroState? = null
)
