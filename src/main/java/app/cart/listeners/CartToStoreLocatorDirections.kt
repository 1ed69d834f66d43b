/*
 * Carries store locator settings from the cart to the store locator destination: a locator type, a
 * single-store flag, an optional store id and coordinates, and a flag named isBoss. getArguments
 * writes each value under its property name. Equality and hashing combine all six values in
 * declaration order.
 */
package app.cart.listeners

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.fenlatia.android.R
import com.fenlatia.android.ui.storelocator.StoreLocatorType
import java.io.Serializable

public class CartToStoreLocatorDirections(
    public val type: StoreLocatorType?,
    public val showSingleStoreView: Boolean,
    public val storeId: String?,
    public val latitude: String?,
    public val longitude: String?,
    public val isBoss: Boolean
) : NavDirections {
    override fun getActionId(): Int = R.id.action_cartFragment_to_storeLocatorFragment

    override fun getArguments(): Bundle {
            val result = Bundle()
            // The branch depends on the StoreLocatorType class, not on the value, so every call
            // takes the same one. Parcelable is tested first, so a type implementing both is
            // stored as Parcelable. A Kotlin enum reaches the Serializable branch because
            // java.lang.Enum is Serializable.
            if (Parcelable::class.java.isAssignableFrom(StoreLocatorType::class.java)) {
                result.putParcelable("type", this.type as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(StoreLocatorType::class.java)) {
                result.putSerializable("type", this.type as Serializable)
            } else {
                // Reached only if StoreLocatorType implements neither interface; then every call
                // to getArguments throws before any key is written.
                throw UnsupportedOperationException(StoreLocatorType::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum."
                )
            }
            result.putBoolean("showSingleStoreView", this.showSingleStoreView)
            result.putString("storeId", this.storeId)
            // Coordinates stay strings and are passed through unparsed.
            result.putString("latitude", this.latitude)
            result.putString("longitude", this.longitude)
            result.putBoolean("isBoss", this.isBoss)
            return result
        }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CartToStoreLocatorDirections) return false
        return type == other.type &&
            showSingleStoreView == other.showSingleStoreView &&
            storeId == other.storeId &&
            latitude == other.latitude &&
            longitude == other.longitude &&
            isBoss == other.isBoss
    }

    override fun hashCode(): Int {
        var result = type?.hashCode() ?: 0
        result = 31 * result + (if (showSingleStoreView) 1 else 0)
        result = 31 * result + (storeId?.hashCode() ?: 0)
        result = 31 * result + (latitude?.hashCode() ?: 0)
        result = 31 * result + (longitude?.hashCode() ?: 0)
        result = 31 * result + (if (isBoss) 1 else 0)
        return result
    }

    override fun toString(): String =
        "ActionCartFragmentToStoreLocatorFragment(type=$type, showSingleStoreView=$showSingleStoreView, " +
            "storeId=$storeId, latitude=$latitude, longitude=$longitude, isBoss=$isBoss)"
}
