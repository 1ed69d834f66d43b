/*
 * Pairs a status string with an optional list of ItemView entries.
 */
package com.fenlatia.android.models

data class OrderStatusView(var status: String, var items: List<ItemView>?)
