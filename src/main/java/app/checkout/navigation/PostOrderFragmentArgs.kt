/*
 * Typed arguments for the post order fragment, rebuilt from the bundle written by
 * PostOrderDirections. fromBundle requires orderId and defaults both flags to false. Equality,
 * hashing and toString all use the same three fields.
 */
package app.checkout.navigation

import android.os.Bundle
import androidx.navigation.NavArgs

class PostOrderFragmentArgs(
    val orderId: String,
    val isOrderPaypal: Boolean,
    val isOrderAfterpay: Boolean
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): PostOrderFragmentArgs {
            // The bundle's class loader is set to this class's loader before any value is read.
            bundle.setClassLoader(PostOrderFragmentArgs::class.java.classLoader)
            val __orderId: String?
            if (bundle.containsKey("orderId")) {
                __orderId = bundle.getString("orderId")
                if (__orderId == null) {
                    throw IllegalArgumentException("Argument \"orderId\" is marked as non-null but was passed a null value.")
                } else {
                    // Example: a bundle holding only orderId "A1" yields orderId A1 with both
                    // flags false, because an absent flag key reads as false rather than failing.
                    val __isOrderPaypal = if (bundle.containsKey("isOrderPaypal")) {
                        bundle.getBoolean("isOrderPaypal")
                    } else {
                        false
                    }
                    var __isOrderAfterpay = if (bundle.containsKey("isOrderAfterpay")) {
                        bundle.getBoolean("isOrderAfterpay")
                    } else false
                    return PostOrderFragmentArgs(__orderId, __isOrderPaypal, __isOrderAfterpay)
                }
            } else {
                throw IllegalArgumentException("Required argument \"orderId\" is missing and does not have an android:defaultValue")
            }
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PostOrderFragmentArgs) return false
        if (orderId != other.orderId) return false
        if (isOrderPaypal != other.isOrderPaypal) return false
        if (isOrderAfterpay != other.isOrderAfterpay) return false
        return true
    }

    /**
     * Uses the same scheme as PostOrderDirections, so equal args hash equally. For example, both
     * flags true gives 961 times the id's hash plus 32.
     */
    override fun hashCode(): Int {
        var result = orderId.hashCode()
        result = 31 * result + (if (isOrderPaypal) 1 else 0)
        result = 31 * result + (if (isOrderAfterpay) 1 else 0)
        return result
    }

    override fun toString(): String {
        return "PostOrderFragmentArgs(orderId=$orderId, isOrderPaypal=$isOrderPaypal, isOrderAfterpay=$isOrderAfterpay)"
    }
}
