/*
 * Holds the customer and cart IDs the checkout screen is opened with and rebuilds them from a
 * Bundle. fromBundle needs both keys present with non-null strings, and any missing key or null
 * value throws IllegalArgumentException, so callers get either a complete instance or an
 * exception.
 */
package app.checkout.navigation

import android.os.Bundle
import androidx.navigation.NavArgs

data class CheckoutFragmentArgs(
    val customerId: String,
    val cartId: String,
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): CheckoutFragmentArgs {
            // The class loader is set before any key is read, so the Bundle unparcels its contents
            // with this class's loader.
            bundle.setClassLoader(CheckoutFragmentArgs::class.java.classLoader)
            val __customerId: String?
            if (bundle.containsKey("customerId")) {
                __customerId = bundle.getString("customerId")
                if (__customerId == null) {
                    throw IllegalArgumentException("Argument \"customerId\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"customerId\" is missing and does not have an android:defaultValue")
            }
            val __cartId: String?
            if (bundle.containsKey("cartId")) {
                __cartId = bundle.getString("cartId")
                if (__cartId == null) {
                    throw IllegalArgumentException("Argument \"cartId\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"cartId\" is missing and does not have an android:defaultValue")
            }
            return CheckoutFragmentArgs(__customerId, __cartId)
        }
    }
}
