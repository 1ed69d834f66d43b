/*
 * Pairs a cart message with a type string labelling it.
 */
package com.fenlatia.android.api.models

data class CartFlash(
    val type: String,
    val message: String
)
