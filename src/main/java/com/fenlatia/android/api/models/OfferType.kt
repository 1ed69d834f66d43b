/*
 * Lists three offer kinds: Rewards, Points and Promotion, used as-is.
 */
package com.fenlatia.android.api.models

enum class OfferType {
    Rewards,
    Points,
    Promotion
}
