/*
 * Navigation directions for the action from checkout to the post order fragment, carrying the
 * order id and two payment flags as bundle arguments. PostOrderFragmentArgs.fromBundle reads back
 * the same three keys, so the key names must stay in step between the two classes. Equality and
 * hashing use all three fields.
 */
package app.checkout.navigation

import android.os.Bundle
import androidx.navigation.NavDirections
import com.fenlatia.android.R

class PostOrderDirections(
    val orderId: String,
    val isOrderPaypal: Boolean,
    val isOrderAfterpay: Boolean
) : NavDirections {
    override fun getActionId(): Int = R.id.action_checkout_fragment_to_post_order_fragment

    override fun getArguments(): Bundle = Bundle().apply {
        // Inside apply, this is the Bundle, so this@PostOrderDirections is needed to reach the
        // directions' own fields.
        putString("orderId", this@PostOrderDirections.orderId)
        putBoolean("isOrderPaypal", this@PostOrderDirections.isOrderPaypal)
        putBoolean("isOrderAfterpay", this@PostOrderDirections.isOrderAfterpay)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PostOrderDirections) return false
        if (orderId != other.orderId) return false
        if (isOrderPaypal != other.isOrderPaypal) return false
        if (isOrderAfterpay != other.isOrderAfterpay) return false
        return true
    }

    /**
     * Example: with isOrderPaypal true and isOrderAfterpay false, the result is 31 * (31 * h + 1)
     * + 0, which is 961 times the id's hash plus 31.
     */
    override fun hashCode(): Int {
        var result = orderId.hashCode()
        result = 31 * result + (if (isOrderPaypal) 1 else 0)
        result = 31 * result + (if (isOrderAfterpay) 1 else 0)
        return result
    }

    override fun toString(): String {
        return "ActionCheckoutFragmentToPostOrderFragment(orderId=$orderId, isOrderPaypal=$isOrderPaypal, isOrderAfterpay=$isOrderAfterpay)"
    }
}
