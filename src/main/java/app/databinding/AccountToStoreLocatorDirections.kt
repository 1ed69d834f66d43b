/*
 * Describes the navigation action from the account screen to the store locator. It carries six
 * arguments, and their defaults open the find-a-store view with no store, no coordinates and both
 * flags false. getArguments packs them into a Bundle under fixed string keys.
 */
package app.databinding

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.fenlatia.android.R
import com.fenlatia.android.ui.storelocator.StoreLocatorType
import java.io.Serializable

data class AccountToStoreLocatorDirections(
    val type: StoreLocatorType = StoreLocatorType.FindAStore,
    val showSingleStoreView: Boolean = false,
    val storeId: String? = null,
    val latitude: String? = null,
    val longitude: String? = null,
    val isBoss: Boolean = false
) : NavDirections {
    override fun getActionId(): Int = R.id.accountFragmentToStoreLocator

    override fun getArguments(): Bundle {
            val result = Bundle()
            // The type is stored as a Parcelable, or else as a Serializable, depending on which
            // one the enum class implements; if it implements neither, no "type" key is written at
            // all.
            if (Parcelable::class.java.isAssignableFrom(StoreLocatorType::class.java)) {
                result.putParcelable("type", this.type as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(StoreLocatorType::class.java)) {
                result.putSerializable("type", this.type as Serializable)
            }
            result.putBoolean("showSingleStoreView", this.showSingleStoreView)
            // Null store and coordinate strings are still written, as null values under their
            // keys.
            result.putString("storeId", this.storeId)
            result.putString("latitude", this.latitude)
            result.putString("longitude", this.longitude)
            result.putBoolean("isBoss", this.isBoss)
            return result
        }

    override fun toString(): String =
        "AccountFragmentToStoreLocator(type=$type, showSingleStoreView=$showSingleStoreView, storeId=$storeId, " +
            "latitude=$latitude, longitude=$longitude, isBoss=$isBoss)"
}
