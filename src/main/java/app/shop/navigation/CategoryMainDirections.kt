/*
 * Builds the navigation actions that leave the category main screen: one to the product list and
 * one to the category search. The companion's create fills in default arguments and returns the
 * product-list action typed only as NavDirections, while the search action is built directly. The
 * navigation component reads getActionId to pick the destination and getArguments for a Bundle
 * whose keys repeat the field names, so a receiving screen must read those same keys. equals and
 * hashCode cover the same fields, so two actions with equal values are interchangeable.
 */
package app.shop.navigation

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.fenlatia.android.R
import com.fenlatia.android.utils.ParseMap
import java.io.Serializable

public class CategoryMainDirections private constructor() {
  public companion object {
    /**
     * Only the category id, names, subheading and filtersMap have no default; any omitted argument
     * becomes no image URL, false flags and empty search and boost text, and all arguments go to
     * the constructor in declared order.
     */
    public fun create(
      uri: String = "null",
      categoryId: String,
      categoryName: String,
      categorySubheading: String,
      parentCategoryName: String,
      plpImageUrl: String? = null,
      plpImageIsDark: Boolean = false,
      categorySearchValue: String = "",
      searchEnabled: Boolean = false,
      bopisEnabled: Boolean = false,
      filtersMap: ParseMap,
      boostIds: String = ""
    ): NavDirections =
        CategoryToProductListDirections(uri, categoryId, categoryName,
        categorySubheading, parentCategoryName, plpImageUrl, plpImageIsDark, categorySearchValue, searchEnabled, bopisEnabled,
        filtersMap, boostIds)
  }

  public class CategoryToProductListDirections(
    val uri: String?,
    val categoryId: String?,
    val categoryName: String?,
    val categorySubheading: String?,
    val parentCategoryName: String?,
    val plpImageUrl: String?,
    val plpImageIsDark: Boolean,
    val categorySearchValue: String?,
    val searchEnabled: Boolean,
    val bopisEnabled: Boolean,
    val filtersMap: ParseMap?,
    val boostIds: String?
  ) : NavDirections {
    public override fun getActionId(): Int = R.id.action_categoryMainFragment_to_productListFragment

    /**
     * Each field is written under a key equal to its name; a null string is stored as a null entry
     * rather than skipped, so the key is present either way.
     */
    public override fun getArguments(): Bundle {
        val result = Bundle()
        result.putString("uri", this.uri)
        result.putString("categoryId", this.categoryId)
        result.putString("categoryName", this.categoryName)
        result.putString("categorySubheading", this.categorySubheading)
        result.putString("parentCategoryName", this.parentCategoryName)
        result.putString("plpImageUrl", this.plpImageUrl)
        result.putBoolean("plpImageIsDark", this.plpImageIsDark)
        result.putString("categorySearchValue", this.categorySearchValue)
        result.putBoolean("searchEnabled", this.searchEnabled)
        result.putBoolean("bopisEnabled", this.bopisEnabled)
        // The branch is picked from ParseMap's declared class, not from the instance, so a null
        // filtersMap takes the same branch as a filled one. Parcelable wins when the type
        // implements both, and the receiver must read the key the same way.
        if (Parcelable::class.java.isAssignableFrom(ParseMap::class.java)) {
          result.putParcelable("filtersMap", this.filtersMap as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(ParseMap::class.java)) {
          result.putSerializable("filtersMap", this.filtersMap as Serializable?)
        } else {
          // Reached only when ParseMap implements neither interface, and then on every call,
          // because the check never depends on field values.
          throw UnsupportedOperationException("${ParseMap::class.java.toString()} must implement Parcelable or Serializable or must be an Enum.")
        }
        result.putString("boostIds", this.boostIds)
        return result
      }

    /**
     * Each step multiplies the running result by 31 and adds the next field's hash, with null as 0
     * and a boolean as 1 or 0; filtersMap uses Kotlin's nullable hashCode, which also gives 0 for
     * null.
     */
    public override fun hashCode(): Int {
      var result = uri?.hashCode() ?: 0
      result = 31 * result + (categoryId?.hashCode() ?: 0)
      result = 31 * result + (categoryName?.hashCode() ?: 0)
      result = 31 * result + (categorySubheading?.hashCode() ?: 0)
      result = 31 * result + (parentCategoryName?.hashCode() ?: 0)
      result = 31 * result + (plpImageUrl?.hashCode() ?: 0)
      result = 31 * result + (if (plpImageIsDark) 1 else 0)
      result = 31 * result + (categorySearchValue?.hashCode() ?: 0)
      result = 31 * result + (if (searchEnabled) 1 else 0)
      result = 31 * result + (if (bopisEnabled) 1 else 0)
      result = 31 * result + filtersMap.hashCode()
      result = 31 * result + (boostIds?.hashCode() ?: 0)
      return result
    }

    public override fun toString(): String =
        "ActionCategoryMainFragmentToProductListFragment(uri=$uri, categoryId=$categoryId, categoryName=$categoryName, categorySubheading=$categorySubheading, parentCategoryName=$parentCategoryName, plpImageUrl=$plpImageUrl, plpImageIsDark=$plpImageIsDark, categorySearchValue=$categorySearchValue, searchEnabled=$searchEnabled, bopisEnabled=$bopisEnabled, filtersMap=$filtersMap, boostIds=$boostIds)"

    /**
     * Compares the same fields as hashCode and stops at the first difference.
     */
    public override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is CategoryToProductListDirections) return false
      if (uri != other.uri) return false
      if (categoryId != other.categoryId) return false
      if (categoryName != other.categoryName) return false
      if (categorySubheading != other.categorySubheading) return false
      if (parentCategoryName != other.parentCategoryName) return false
      if (plpImageUrl != other.plpImageUrl) return false
      if (plpImageIsDark != other.plpImageIsDark) return false
      if (categorySearchValue != other.categorySearchValue) return false
      if (searchEnabled != other.searchEnabled) return false
      if (bopisEnabled != other.bopisEnabled) return false
      if (filtersMap != other.filtersMap) return false
      if (boostIds != other.boostIds) return false
      return true
    }
  }

  /**
   * Carries a category, its id and a parent id to the category search destination; create never
   * produces it, so callers construct it directly.
   */
  public class CategoryToSearchDirections(
    val category: String?,
    val categoryId: String?,
    val parentId: String?
  ) : NavDirections {
    public override fun getActionId(): Int = R.id.action_categoryMainFragment_to_categorySearchFragment

    public override fun getArguments(): Bundle {
        val result = Bundle()
        result.putString("category", this.category)
        result.putString("categoryId", this.categoryId)
        result.putString("parentId", this.parentId)
        return result
      }

    /**
     * Same 31-based fold; with category and categoryId null and parentId "a" the result goes 0,
     * then 0, then 97, the hash of "a".
     */
    public override fun hashCode(): Int {
      var result = category?.hashCode() ?: 0
      result = 31 * result + (categoryId?.hashCode() ?: 0)
      result = 31 * result + (parentId?.hashCode() ?: 0)
      return result
    }

    public override fun toString(): String =
        "ActionCategoryMainFragmentToCategorySearchFragment(category=$category, categoryId=$categoryId, parentId=$parentId)"

    public override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is CategoryToSearchDirections) return false
      if (category != other.category) return false
      if (categoryId != other.categoryId) return false
      if (parentId != other.parentId) return false
      return true
    }
  }
}
