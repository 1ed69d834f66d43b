/*
 * Builds the navigation action from the filters screen to the filter selection screen. It packs
 * the uri and an optional filter into a Bundle, using the same "uri" and "filter" keys that
 * ProductFilterSelectionFragmentArgs reads back.
 */
package app.shop.navigation

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.fenlatia.android.R
import com.fenlatia.android.models.FilterView
import java.io.Serializable

data class ActionFiltersToFilterSelection(
  val uri: String?,
  val filter: FilterView?
) : NavDirections {
  override fun getActionId(): Int = R.id.action_filters_to_filterSelection

  override fun getArguments(): Bundle {
    val result = Bundle()
    result.putString("uri", this.uri)
    // The check looks at the FilterView class, not the value, so a null filter is still stored
    // under the key. If FilterView is neither Parcelable nor Serializable, every call throws.
    if (Parcelable::class.java.isAssignableFrom(FilterView::class.java)) {
      result.putParcelable("filter", this.filter as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(FilterView::class.java)) {
      result.putSerializable("filter", this.filter as Serializable?)
    } else {
      throw UnsupportedOperationException(FilterView::class.java.getName() + " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }
}
