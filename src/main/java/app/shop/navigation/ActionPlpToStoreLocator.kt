/*
 * Navigation action to the store locator destination that packs its six values into a Bundle under
 * keys that match the property names. Only the type value needs a runtime check to choose how it
 * is stored.
 */
package app.shop.navigation

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.fenlatia.android.R
import com.fenlatia.android.ui.storelocator.StoreLocatorType
import java.io.Serializable

data class ActionPlpToStoreLocator(
    val type: StoreLocatorType = StoreLocatorType.Bopis,
    val showSingleStoreView: Boolean = false,
    val storeId: String? = null,
    val latitude: String? = null,
    val longitude: String? = null,
    val isBoss: Boolean = false
) : NavDirections {
    override fun getActionId(): Int = R.id.action_plp_to_store_locator

    override fun getArguments(): Bundle {
        val result = Bundle()
        // StoreLocatorType is stored as Parcelable if it implements that interface, otherwise as
        // Serializable; if it is neither, the "type" key is left out of the Bundle.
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
