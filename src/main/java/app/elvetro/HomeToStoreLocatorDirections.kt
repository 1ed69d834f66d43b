/*
 * Describes the navigation action from the home fragment to the store locator and the six
 * arguments it carries, with Bopis, false and null as defaults. The navigation component reads
 * getActionId and getArguments to move and to fill the destination's bundle, while equals,
 * hashCode and toString compare and print all six fields.
 */
package app.elvetro

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.fenlatia.android.R
import com.fenlatia.android.ui.storelocator.StoreLocatorType
import java.io.Serializable

class HomeToStoreLocatorDirections(
    val type: StoreLocatorType = StoreLocatorType.Bopis,
    val showSingleStoreView: Boolean = false,
    val storeId: String? = null,
    val latitude: String? = null,
    val longitude: String? = null,
    val isBoss: Boolean = false
) : NavDirections {
    override fun getActionId(): Int = R.id.action_homeFragment_to_storeLocatorFragment

    override fun getArguments(): Bundle {
        val bundle = Bundle()
        // The type is stored by whichever interface StoreLocatorType implements at runtime; if it
        // is neither Parcelable nor Serializable, no "type" key is written at all.
        if (Parcelable::class.java.isAssignableFrom(StoreLocatorType::class.java)) {
            bundle.putParcelable("type", this.type as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(StoreLocatorType::class.java)) {
            bundle.putSerializable("type", this.type as Serializable)
        }
        bundle.putBoolean("showSingleStoreView", this.showSingleStoreView)
        // Null strings are stored as null values under their keys, so these keys are present in
        // the bundle even when unset.
        bundle.putString("storeId", this.storeId)
        bundle.putString("latitude", this.latitude)
        bundle.putString("longitude", this.longitude)
        bundle.putBoolean("isBoss", this.isBoss)
        return bundle
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is HomeToStoreLocatorDirections) {
            return false
        }
        return (this.type == other.type) &&
                (this.showSingleStoreView == other.showSingleStoreView) &&
                (this.storeId == other.storeId) &&
                (this.latitude == other.latitude) &&
                (this.longitude == other.longitude) &&
                (this.isBoss == other.isBoss)
    }

    /**
     * Folds each field in with a multiplier of 31, booleans as 1 or 0, and a null string hashes to
     * 0 through Kotlin's nullable hashCode, so all-default directions hash to the Bopis hash times
     * 31^5 = 28629151.
     */
    override fun hashCode(): Int {
        var result = this.type.hashCode()
        result = (result * 31) + if (this.showSingleStoreView) 1 else 0
        result = (result * 31) + this.storeId.hashCode()
        result = (result * 31) + this.latitude.hashCode()
        result = (result * 31) + this.longitude.hashCode()
        result = (result * 31) + if (this.isBoss) 1 else 0
        return result
    }

    override fun toString(): String {
        return StringBuilder("ActionHomeFragmentToStoreLocatorFragment(type=").append(this.type)
            .append(", showSingleStoreView=").append(this.showSingleStoreView)
            .append(", storeId=").append(this.storeId)
            .append(", latitude=").append(this.latitude)
            .append(", longitude=").append(this.longitude)
            .append(", isBoss=")
            .append(this.isBoss)
            .append(")")
            .toString()
    }
}
