/*
 * Carries a cart's gift choices; only the message may be null.
 */
package com.fenlatia.android.api.models

data class CartGiftingRequest(
    val isGift: Boolean,
    val message: String?,
    val isGiftBox: Boolean
)
