/*
 * Holds the parts of a navigation target and derives a joined filter string and a listing-type
 * check from them.
 */
package app.address2

import com.fenlatia.android.ui.navigation.NavigationType
import com.fenlatia.android.utils.ParseMap

data class NavigationDestination(
    val providedUrl: String,
    val categoryId: String,
    val productId: String,
    val offerId: String,
    val filters: ParseMap,
    val query: String,
    val boostIds: String,
    val heartsId: String,
    val passwordToken: String,
    val navigationType: NavigationType,
    val queryBuilder: String,
    val isBranchLink: Boolean
) {
    /**
     * A null or empty map gives "", so {color=red, size=M} gives "color=red|size=M" in the map's
     * iteration order.
     */
    fun joinFilters(): String =
        filters.map?.takeIf { it.isNotEmpty() }
            ?.toList()
            ?.joinToString("|") { (key, value) -> "$key=$value" }
            .orEmpty()

    fun isListingType(): Boolean =
        navigationType == NavigationType.PLP ||
            navigationType == NavigationType.PLP_SEARCH
}
