/*
 * Rebuilds the filter selection screen's arguments from a Bundle. The uri is optional, and the
 * filter key is required though its value may be null.
 */
package app.shop.navigation

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.fenlatia.android.models.FilterView
import java.io.Serializable

/**
 * Navigation arguments of the product filter selection screen
 */
data class ProductFilterSelectionFragmentArgs(
  val uri: String?,
  val filter: FilterView?
) : NavArgs {
  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): ProductFilterSelectionFragmentArgs {
      // Needed before reading so a custom FilterView stored in the bundle can be unmarshalled.
      bundle.setClassLoader(ProductFilterSelectionFragmentArgs::class.java.getClassLoader())
      var uri : String? = null
      if (bundle.containsKey("uri")) {
        uri = bundle.getString("uri")
      } else {
        // Absence gives the literal string "null", while a stored null gives a real null.
        uri = "null"
      }

      val filter : FilterView?
      if (bundle.containsKey("filter")) {
        // The check is on the FilterView class, so it gives the same result on every call. The
        // value cast is unchecked, so a value of another type throws ClassCastException.
        if (Parcelable::class.java.isAssignableFrom(FilterView::class.java) || Serializable::class.java.isAssignableFrom(FilterView::class.java)) {
          filter = bundle.get("filter") as FilterView?
        } else {
          throw UnsupportedOperationException(FilterView::class.java.getName() + " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        // Only a missing key fails; a present key holding null produces a null filter.
        throw IllegalArgumentException("Required argument \"filter\" is missing and does not have an android:defaultValue")
      }

      return ProductFilterSelectionFragmentArgs(uri, filter)
    }
  }

}
