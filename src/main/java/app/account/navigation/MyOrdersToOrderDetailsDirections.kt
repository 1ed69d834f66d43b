/*
 * Carries an order id from the my-orders list to the order-details screen; equality and hash
 * depend only on that id.
 */
package app.account.navigation

import android.os.Bundle
import androidx.navigation.NavDirections
import com.fenlatia.android.R

public class MyOrdersToOrderDetailsDirections(
  public val orderId: String?
) : NavDirections {
  public override fun getActionId(): Int = R.id.action_myOrdersFragment_to_orderDetailsFragment

  public override fun getArguments(): Bundle {
      val result = Bundle()
      // A null orderId is still written under the key, and OrderDetailsFragmentArgs.fromBundle
      // rejects that value with IllegalArgumentException.
      result.putString("orderId", this.orderId)
      return result
    }

  public override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is MyOrdersToOrderDetailsDirections) return false
    if (this.orderId != other.orderId) return false
    return true
  }

  public override fun hashCode(): Int {
    var result = 0
    result = 31 * result + (orderId?.hashCode() ?: 0)
    return result
  }

  public override fun toString(): String =
      "ActionMyOrdersFragmentToOrderDetailsFragment(orderId=$orderId)"
}
