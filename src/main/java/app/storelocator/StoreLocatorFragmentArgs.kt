/*
 * Holds the store locator screen's arguments and rebuilds them from a Bundle. fromBundle reads
 * each key only if present, otherwise falling back to the same defaults the constructor declares:
 * Bopis, false, null, null, null and false. type is the only argument that rejects an explicit
 * null.
 */
package app.storelocator

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.fenlatia.android.ui.storelocator.StoreLocatorType
import java.io.Serializable

data class StoreLocatorFragmentArgs(
    val type: StoreLocatorType =
        StoreLocatorType.Bopis,
    val showSingleStoreView: Boolean = false,
    val storeId: String? = null,
    val latitude: String? = null,
    val longitude: String? = null,
    val isBoss: Boolean = false

) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): StoreLocatorFragmentArgs {
            val __where = bundle
            val __showSingleStoreView: Boolean
            val __storeId: String?
            val __type: StoreLocatorType
            // The bundle's class loader is set to this class's loader so a Parcelable or
            // Serializable type value can be unmarshalled.
            __where.setClassLoader(StoreLocatorFragmentArgs::class.java.classLoader)
            __type = if (__where.containsKey("type")) {
                // The check is on the StoreLocatorType class, so every call takes the same branch;
                // if the class is neither Parcelable nor Serializable, any bundle containing
                // "type" throws UnsupportedOperationException.
                if (Parcelable::class.java.isAssignableFrom(StoreLocatorType::class.java) ||
                    Serializable::class.java.isAssignableFrom(
                        StoreLocatorType::class.java
                    )
                ) {
                    // A present but null "type" throws IllegalArgumentException, while a value of
                    // another class fails the cast with ClassCastException.
                    bundle.get("type") as StoreLocatorType? ?: throw IllegalArgumentException("Argument \"type\" is marked as non-null but was passed a null value.")
                } else {
                    throw UnsupportedOperationException(
                        StoreLocatorType::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
            } else {
                StoreLocatorType.Bopis
            }
            __showSingleStoreView =
                if (__where.containsKey("showSingleStoreView")) {
                    // Bundle.getBoolean returns false when the stored value is not a boolean, so a
                    // mistyped value reads the same as the default.
                    __where.getBoolean(
                        "showSingleStoreView"
                    )
                } else {
                    false
                }
            __storeId = if (__where.containsKey("storeId")) {
                // Bundle.getString returns null for a non-string value, so storeId, latitude and
                // longitude fall back to null in that case as well.
                __where.getString(
                    "storeId"
                )
            } else {
                null
            }
            val __latitude = if (__where.containsKey("latitude")) {
                __where.getString(
                    "latitude"
                )
            } else {
                null
            }
            val __longitude = if (__where.containsKey("longitude")) {
                __where.getString(
                    "longitude"
                )
            } else {
                null
            }
            val __isBoss = if (__where.containsKey("isBoss")) {
                __where.getBoolean(
                    "isBoss"
                )
            } else {
                false
            }
            // Arguments are passed by position, so this order must follow the constructor's
            // parameter order.
            return StoreLocatorFragmentArgs(
                __type,
                __showSingleStoreView,
                __storeId,
                __latitude,
                __longitude,
                __isBoss
            )
        }
    }
}
