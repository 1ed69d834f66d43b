/*
 * Gift options made of a gift flag, an optional message that may be null, and a gift-box flag.
 */
package com.fenlatia.android.api.models

data class Gifting(
        val isGift: Boolean,
        val message: String?,
        val isGiftBox: Boolean
)
