/*
 * Describes one navigation action that carries a category's details, image settings, search value,
 * two boolean flags, filters and boost ids. The navigation controller takes the action id from
 * getActionId and the argument bundle from getArguments, so each field reaches the destination
 * under a fixed string key.
 */
package app.shop.navigation

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.fenlatia.android.R
import com.fenlatia.android.utils.ParseMap
import java.io.Serializable

/**
 * All twelve values are fixed at construction, and nullable strings are written into the bundle
 * even when they are null.
 */
data class ActionCategorySearchFragmentToProductListFragment(
    private val uri: String?,
    private val categoryId: String?,
    private val categoryName: String?,
    private val categorySubheading: String?,
    private val parentCategoryName: String?,
    private val plpImageUrl: String?,
    private val plpImageIsDark: Boolean,
    private val categorySearchValue: String?,
    private val searchEnabled: Boolean,
    private val bopisEnabled: Boolean,
    private val filtersMap: ParseMap?,
    private val boostIds: String?
) : NavDirections {
    /**
     * Returns the to_search action id, whatever the field values are.
     */
    override fun getActionId(): Int {
        return R.id.to_search
    }

    /**
     * Builds a new Bundle on each call. The key strings are the contract with whatever reads the
     * arguments, so renaming one here breaks that lookup.
     */
    override fun getArguments(): Bundle {
        val __result = Bundle()
        __result.putString("uri", this@ActionCategorySearchFragmentToProductListFragment.uri)
        __result.putString("categoryId", this@ActionCategorySearchFragmentToProductListFragment.categoryId)
        __result.putString("categoryName", this@ActionCategorySearchFragmentToProductListFragment.categoryName)
        __result.putString("categorySubheading",
                this@ActionCategorySearchFragmentToProductListFragment.categorySubheading)
        __result.putString("parentCategoryName",
                this@ActionCategorySearchFragmentToProductListFragment.parentCategoryName)
        __result.putString("plpImageUrl", this@ActionCategorySearchFragmentToProductListFragment.plpImageUrl)
        __result.putBoolean("plpImageIsDark", this@ActionCategorySearchFragmentToProductListFragment.plpImageIsDark)
        __result.putString("categorySearchValue",
                this@ActionCategorySearchFragmentToProductListFragment.categorySearchValue)
        __result.putBoolean("searchEnabled", this@ActionCategorySearchFragmentToProductListFragment.searchEnabled)
        __result.putBoolean("bopisEnabled", this@ActionCategorySearchFragmentToProductListFragment.bopisEnabled)
        // The branch depends only on how ParseMap is declared, not on the filtersMap value. A
        // Parcelable ParseMap is stored as Parcelable, and otherwise a Serializable one is stored
        // as Serializable. A null filtersMap passes either nullable cast and is stored as null. If
        // ParseMap is neither, every call throws before boostIds is written.
        if (Parcelable::class.java.isAssignableFrom(ParseMap::class.java)) {
            __result.putParcelable("filtersMap",
                    this@ActionCategorySearchFragmentToProductListFragment.filtersMap as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(ParseMap::class.java)) {
            __result.putSerializable("filtersMap",
                    this@ActionCategorySearchFragmentToProductListFragment.filtersMap as Serializable?)
        } else {
            throw UnsupportedOperationException(ParseMap::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        __result.putString("boostIds", this@ActionCategorySearchFragmentToProductListFragment.boostIds)
        return __result
    }
}
