/*
 * Reward identity matched against selectedIds, with optional validity date text.
 */
package app.cart.rewards.ui

data class RewardsItem(
    val id: String,
    val validityDate: String?
)
