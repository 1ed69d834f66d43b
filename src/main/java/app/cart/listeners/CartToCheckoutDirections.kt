/*
 * Carries a customer id and a cart id to the checkout destination. The navigation component reads
 * the action id and the bundle built from both fields. Equality and hashing cover both fields, so
 * two instances with the same ids compare equal.
 */
package app.cart.listeners

import android.os.Bundle
import androidx.navigation.NavDirections
import com.fenlatia.android.R

public class CartToCheckoutDirections(
    public val customerId: String?,
    public val cartId: String
) : NavDirections {
    override fun getActionId(): Int = R.id.action_to_checkout

    override fun getArguments(): Bundle {
            val result = Bundle()
            result.putString("customerId", this.customerId)
            result.putString("cartId", this.cartId)
            return result
        }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CartToCheckoutDirections) return false
        return customerId == other.customerId && cartId == other.cartId
    }

    override fun hashCode(): Int {
        // A null customerId hashes as 0. For example, null with cart "a" gives 31*0 + 97 = 97.
        var result = customerId?.hashCode() ?: 0
        result = 31 * result + cartId.hashCode()
        return result
    }

    override fun toString(): String =
        "ActionToCheckout(customerId=$customerId, cartId=$cartId)"
}
