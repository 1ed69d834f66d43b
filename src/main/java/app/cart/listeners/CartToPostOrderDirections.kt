/*
 * Carries an order id and two payment-kind flags to the post-order destination, packed into a
 * bundle under the same names as the properties. Equality and hashing use all three values
 * together.
 */
package app.cart.listeners

import android.os.Bundle
import androidx.navigation.NavDirections
import com.fenlatia.android.R

public class CartToPostOrderDirections(
    public val orderId: String?,
    public val isOrderPaypal: Boolean,
    public val isOrderAfterpay: Boolean
) : NavDirections {
    override fun getActionId(): Int = R.id.action_cartFragment_to_postOrderFragment

    override fun getArguments(): Bundle {
            val result = Bundle()
            // A null orderId is still written, as a null entry under its key, rather than left out
            // of the bundle.
            result.putString("orderId", this.orderId)
            result.putBoolean("isOrderPaypal", this.isOrderPaypal)
            result.putBoolean("isOrderAfterpay", this.isOrderAfterpay)
            return result
        }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CartToPostOrderDirections) return false
        return orderId == other.orderId &&
            isOrderPaypal == other.isOrderPaypal &&
            isOrderAfterpay == other.isOrderAfterpay
    }

    override fun hashCode(): Int {
        var result = orderId?.hashCode() ?: 0
        // Booleans hash as 1 or 0. A null id with PayPal true and Afterpay false gives 0, then 1,
        // then 31.
        result = 31 * result + (if (isOrderPaypal) 1 else 0)
        result = 31 * result + (if (isOrderAfterpay) 1 else 0)
        return result
    }

    override fun toString(): String =
        "ActionCartFragmentToPostOrderFragment(orderId=$orderId, isOrderPaypal=$isOrderPaypal, " +
            "isOrderAfterpay=$isOrderAfterpay)"
}
