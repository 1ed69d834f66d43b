/*
 * Pairs a page title with the fragment type that page shows.
 */
package app.account.menu

import com.fenlatia.android.ui.adapters.account.LoyaltyDetailsFragmentTypes

data class LoyaltyDetailsAdapterModel(
    val title: String,
    val type: LoyaltyDetailsFragmentTypes
)
