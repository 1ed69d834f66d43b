/*
 * Rebuilds the product list arguments from a Bundle by walking nested checks in a fixed order.
 * categoryId, categoryName, categorySubheading, parentCategoryName and filtersMap must be present,
 * and the other keys fall back to defaults when absent. The first missing required key throws
 * IllegalArgumentException naming it, so a Bundle that lacks several keys reports only the
 * earliest one in that order. Only categoryId is rejected for holding null; the other required
 * keys may be present with a null value.
 */
package app.shop.navigation

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.fenlatia.android.utils.ParseMap
import java.io.Serializable

data class ProductListFragmentArgs(
    val uri: String? = "null",
    val categoryId: String,
    val categoryName: String?,
    val categorySubheading: String?,
    val parentCategoryName: String?,
    val plpImageUrl: String? = null,
    val plpImageIsDark: Boolean = false,
    val categorySearchValue: String? = "",
    val searchEnabled: Boolean = false,
    val bopisEnabled: Boolean = false,
    val filtersMap: ParseMap?,
    val boostIds: String? = "",
    val pageType: String? = null
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ProductListFragmentArgs {
            bundle.setClassLoader(ProductListFragmentArgs::class.java.classLoader)
            // An absent "uri" yields the text "null", which matches the constructor default, while
            // a present key holding null yields a real null.
            var uri: String? = "null"
            if (bundle.containsKey("uri")) {
                uri = bundle.getString("uri")
            }
            val categoryId: String?
            if (bundle.containsKey("categoryId")) {
                categoryId = bundle.getString("categoryId")
                // containsKey passes for a key stored with null, so this second check is what
                // keeps a null categoryId out of the non-null property.
                if (categoryId == null) {
                    throw IllegalArgumentException("Argument \"categoryId\" is marked as non-null but was passed a null value.")
                } else {
                    val categoryName: String?
                    if (bundle.containsKey("categoryName")) {
                        categoryName = bundle.getString("categoryName")
                        val categorySubheading: String?
                        if (bundle.containsKey("categorySubheading")) {
                            categorySubheading = bundle.getString("categorySubheading")
                            val parentCategoryName: String?
                            if (bundle.containsKey("parentCategoryName")) {
                                parentCategoryName = bundle.getString("parentCategoryName")
                                // From here each optional key starts at the constructor's default
                                // and is overwritten only when the key exists. For example, a
                                // Bundle without "plpImageIsDark" gives false.
                                var plpImageUrl: String? = null
                                if (bundle.containsKey("plpImageUrl")) {
                                    plpImageUrl = bundle.getString("plpImageUrl")
                                }
                                var plpImageIsDark = false
                                if (bundle.containsKey("plpImageIsDark")) {
                                    plpImageIsDark = bundle.getBoolean("plpImageIsDark")
                                }
                                var categorySearchValue: String? = ""
                                if (bundle.containsKey("categorySearchValue")) {
                                    // When the key exists, its stored value replaces the default
                                    // even if that value is null.
                                    categorySearchValue = bundle.getString("categorySearchValue")
                                }
                                var searchEnabled = false
                                if (bundle.containsKey("searchEnabled")) {
                                    // Bundle.getBoolean returns false for a value of another type,
                                    // so a non-boolean stored under "searchEnabled" reads as
                                    // false.
                                    searchEnabled = bundle.getBoolean("searchEnabled")
                                }
                                var bopisEnabled = false
                                if (bundle.containsKey("bopisEnabled")) {
                                    bopisEnabled = bundle.getBoolean("bopisEnabled")
                                }
                                if (bundle.containsKey("filtersMap")) {
                                    // This is the same type guard as for other custom types:
                                    // ParseMap must be Parcelable or Serializable to travel in a
                                    // Bundle, otherwise UnsupportedOperationException is thrown.
                                    if (!Parcelable::class.java.isAssignableFrom(ParseMap::class.java) && !Serializable::class.java.isAssignableFrom(
                                            ParseMap::class.java
                                        )
                                    ) {
                                        throw UnsupportedOperationException(
                                            ParseMap::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
                                        )
                                    } else {
                                        val filtersMap: ParseMap?
                                        filtersMap = bundle.get("filtersMap") as ParseMap?
                                        var boostIds: String? = ""
                                        if (bundle.containsKey("boostIds")) {
                                            boostIds = bundle.getString("boostIds")
                                        }
                                        return ProductListFragmentArgs(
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
                                            boostIds,
                                            bundle.getString("pageType")
                                        )
                                    }
                                } else {
                                    // The else branches below unwind the nesting. Each one throws
                                    // for the required key whose containsKey check opened that
                                    // level.
                                    throw IllegalArgumentException("Required argument \"filtersMap\" is missing and does not have an android:defaultValue")
                                }
                            } else {
                                throw IllegalArgumentException("Required argument \"parentCategoryName\" is missing and does not have an android:defaultValue")
                            }
                        } else {
                            throw IllegalArgumentException("Required argument \"categorySubheading\" is missing and does not have an android:defaultValue")
                        }
                    } else {
                        throw IllegalArgumentException("Required argument \"categoryName\" is missing and does not have an android:defaultValue")
                    }
                }
            } else {
                throw IllegalArgumentException("Required argument \"categoryId\" is missing and does not have an android:defaultValue")
            }
        }
    }

}
