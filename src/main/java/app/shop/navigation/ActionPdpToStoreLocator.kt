/*
 * Describes one navigation action to the store locator as a value object; getActionId names the
 * destination and getArguments packs each constructor property into a fresh Bundle under its own
 * name.
 */
package app.shop.navigation

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.fenlatia.android.R
import com.fenlatia.android.ui.storelocator.StoreLocatorType
import java.io.Serializable

data class ActionPdpToStoreLocator(
  val type: StoreLocatorType = StoreLocatorType.Bopis,
  val showSingleStoreView: Boolean = false,
  val storeId: String? = null,
  val latitude: String? = null,
  val longitude: String? = null,
  val isBoss: Boolean = false
) : NavDirections {
  override fun getActionId(): Int = R.id.action_pdp_to_store_locator

  override fun getArguments(): Bundle {
    val result = Bundle()
    // Checks at runtime which interface the type's class implements; Parcelable wins when both
    // apply, and when neither does, no "type" key is written at all.
    if (Parcelable::class.java.isAssignableFrom(StoreLocatorType::class.java)) {
      result.putParcelable("type", this.type as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(StoreLocatorType::class.java)) {
      result.putSerializable("type", this.type as Serializable)
    }
    result.putBoolean("showSingleStoreView", this.showSingleStoreView)
    result.putString("storeId", this.storeId)
    result.putString("latitude", this.latitude)
    result.putString("longitude", this.longitude)
    result.putBoolean("isBoss", this.isBoss)
    return result
  }
}
