/*
 * Reward kinds held by CartRewards.type; lowercase constant names are used as they stand.
 */
package com.fenlatia.android.api.models

enum class CartRewardType {
    percentage,
    fixed_price,
    amount,
    free,
    price_book_price,
    bonus,
    total_fixed_price,
    bonus_choice,
    percentage_off_options
}
