/*
 * Packs the barcode scanner's product-list search into a navigation action. getActionId names the
 * destination, and getArguments copies each field into a new Bundle under the property's own name.
 * filtersMap is stored as Parcelable or Serializable, depending on which interface ParseMap
 * implements, and this is checked on every call. toString prints every argument for logging.
 */
package app.shop.navigation

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.fenlatia.android.R
import com.fenlatia.android.utils.ParseMap
import java.io.Serializable

data class BarcodeScannerToProductListDirections(
    val uri: String?,
    val categoryId: String? = null,
    val categoryName: String? = null,
    val categorySubheading: String? = null,
    val parentCategoryName: String? = null,
    val plpImageUrl: String? = null,
    val plpImageIsDark: Boolean = false,
    val categorySearchValue: String? = null,
    val searchEnabled: Boolean,
    val bopisEnabled: Boolean = false,
    val filtersMap: ParseMap? = null,
    val boostIds: String? = null,
) : NavDirections {
    override fun getActionId(): Int = R.id.action_BarcodeScannerFragment_to_ProductListFragment

    override fun getArguments(): Bundle =
        Bundle().apply {
            putString("uri", uri)
            putString("categoryId", categoryId)
            putString("categoryName", categoryName)
            putString("categorySubheading", categorySubheading)
            putString("parentCategoryName", parentCategoryName)
            putString("plpImageUrl", plpImageUrl)
            putBoolean("plpImageIsDark", plpImageIsDark)
            putString("categorySearchValue", categorySearchValue)
            putBoolean("searchEnabled", searchEnabled)
            putBoolean("bopisEnabled", bopisEnabled)
            // The check looks at the ParseMap class, not the value, so a null filtersMap is still
            // put under the chosen type. If ParseMap implements both interfaces, Parcelable wins.
            if (Parcelable::class.java.isAssignableFrom(ParseMap::class.java)) {
                putParcelable("filtersMap", filtersMap as Parcelable?)
            } else if (Serializable::class.java.isAssignableFrom(ParseMap::class.java)) {
                putSerializable("filtersMap", filtersMap as Serializable?)
            } else {
                // Reached only if ParseMap implements neither interface, and then every call
                // fails, even when filtersMap is null.
                throw UnsupportedOperationException(ParseMap::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }
            putString("boostIds", boostIds)
        }

    override fun toString(): String =
        "ActionBarcodeScannerFragmentToProductListFragment(uri=$uri, categoryId=$categoryId, categoryName=$categoryName, categorySubheading=$categorySubheading, parentCategoryName=$parentCategoryName, plpImageUrl=$plpImageUrl, plpImageIsDark=$plpImageIsDark, categorySearchValue=$categorySearchValue, searchEnabled=$searchEnabled, bopisEnabled=$bopisEnabled, filtersMap=$filtersMap, boostIds=$boostIds)"
}
