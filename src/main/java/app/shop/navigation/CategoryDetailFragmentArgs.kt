/*
 * Rebuilds the category detail screen's arguments from a Bundle by reading each key in turn into a
 * local and passing them all to the constructor. Keys fall into three groups: categoryId must be
 * present and non-null; categoryName, categorySubheading, parentCategoryName and filtersMap must
 * be present but may hold null; the rest fall back to defaults when absent. A missing required key
 * throws IllegalArgumentException.
 */
package app.shop.navigation

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.fenlatia.android.utils.ParseMap
import java.io.Serializable

/**
 * Args passed to the CategoryDetailFragment
 *
 * [categoryId]: the category id
 * [categoryName]: the category name
 * [categorySubheading]: the category subheading
 * [parentCategoryName]: the parent category name
 * [plpImageUrl]: the url for the plp feature image
 * [plpImageIsDark]: whether the plp feature image is dark
 * [categorySearchValue]: the search value of the category
 * [searchEnabled]: whether search is enabled
 * [bopisEnabled]: whether the bopis filter is enabled
 */

data class CategoryDetailFragmentArgs(
  val uri: String?,
  val categoryId: String,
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
) : NavArgs {
  companion object {
    /**
     * Exposes fromBundle as a static method, so Java callers can use
     * CategoryDetailFragmentArgs.fromBundle(bundle) without going through the companion.
     */
    @JvmStatic
    fun fromBundle(bundle: Bundle): CategoryDetailFragmentArgs {
      // Set before any read so that custom classes stored in the bundle, such as ParseMap, can be
      // unmarshalled with this class's loader.
      bundle.setClassLoader(CategoryDetailFragmentArgs::class.java.getClassLoader())
      // A missing "uri" key yields the literal four-character string "null", not a Kotlin null. A
      // key that is present with a null value yields a real null.
      var uri : String? = null
      if (bundle.containsKey("uri")) {
        uri = bundle.getString("uri")
      } else {
        uri = "null"
      }

      // The only argument that rejects both absence and a null value. Either case throws before
      // any later key is read.
      val categoryId : String?
      if (bundle.containsKey("categoryId")) {
        categoryId = bundle.getString("categoryId")
        if (categoryId == null) {
          throw IllegalArgumentException("Argument \"categoryId\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"categoryId\" is missing and does not have an android:defaultValue")
      }

      // For categoryName, categorySubheading and parentCategoryName, the key itself is required,
      // but a stored null is accepted and passed through.
      val categoryName : String?
      if (bundle.containsKey("categoryName")) {
        categoryName = bundle.getString("categoryName")
      } else {
        throw IllegalArgumentException("Required argument \"categoryName\" is missing and does not have an android:defaultValue")
      }

      val categorySubheading : String?
      if (bundle.containsKey("categorySubheading")) {
        categorySubheading = bundle.getString("categorySubheading")
      } else {
        throw IllegalArgumentException("Required argument \"categorySubheading\" is missing and does not have an android:defaultValue")
      }

      val parentCategoryName : String?
      if (bundle.containsKey("parentCategoryName")) {
        parentCategoryName = bundle.getString("parentCategoryName")
      } else {
        throw IllegalArgumentException("Required argument \"parentCategoryName\" is missing and does not have an android:defaultValue")
      }

      // Optional from here on: plpImageUrl defaults to null and the three Booleans default to
      // false when their keys are absent.
      val plpImageUrl : String?
      if (bundle.containsKey("plpImageUrl")) {
        plpImageUrl = bundle.getString("plpImageUrl")
      } else {
        plpImageUrl = null
      }

      val plpImageIsDark : Boolean
      if (bundle.containsKey("plpImageIsDark")) {
        plpImageIsDark = bundle.getBoolean("plpImageIsDark")
      } else {
        plpImageIsDark = false
      }

      // Defaults to an empty string rather than null, unlike plpImageUrl.
      val categorySearchValue : String?
      if (bundle.containsKey("categorySearchValue")) {
        categorySearchValue = bundle.getString("categorySearchValue")
      } else {
        categorySearchValue = ""
      }

      val searchEnabled : Boolean
      if (bundle.containsKey("searchEnabled")) {
        searchEnabled = bundle.getBoolean("searchEnabled")
      } else {
        searchEnabled = false
      }

      val bopisEnabled : Boolean
      if (bundle.containsKey("bopisEnabled")) {
        bopisEnabled = bundle.getBoolean("bopisEnabled")
      } else {
        bopisEnabled = false
      }

      // The key is required, but its value may be null. The type check is on the ParseMap class,
      // so it either always passes or always throws UnsupportedOperationException. The value
      // itself is cast unchecked, so a value of another type throws ClassCastException.
      val filtersMap : ParseMap?
      if (bundle.containsKey("filtersMap")) {
        if (Parcelable::class.java.isAssignableFrom(ParseMap::class.java) || Serializable::class.java.isAssignableFrom(ParseMap::class.java)) {
          filtersMap = bundle.get("filtersMap") as ParseMap?
        } else {
          throw UnsupportedOperationException(ParseMap::class.java.getName() + " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"filtersMap\" is missing and does not have an android:defaultValue")
      }

      // Like categorySearchValue, a missing boostIds becomes an empty string.
      val boostIds : String?
      if (bundle.containsKey("boostIds")) {
        boostIds = bundle.getString("boostIds")
      } else {
        boostIds = ""
      }

      // Arguments are passed positionally, so their order must match the constructor's parameter
      // order.
      return CategoryDetailFragmentArgs(
        uri,
        categoryId,
        categoryName,
        categorySubheading,
        parentCategoryName,
        plpImageUrl,
        plpImageIsDark,
        categorySearchValue,
        searchEnabled,
        bopisEnabled,
        filtersMap,
        boostIds
      )
    }
  }

}
