/*
 * Starts checkout when a cart id was given, and otherwise sends the user to sign-in first. The
 * navigation path reads the current cart id from the view model's UI state. The sign-in path marks
 * the fragment for a refresh and opens AuthenticationActivity with a checkout flag and that same
 * cart id.
 */
package app.cart.listeners

import android.content.Intent
import android.os.Bundle
import com.fenlatia.android.models.LoginFlow
import com.fenlatia.android.ui.authentication.AuthenticationActivity
import com.fenlatia.android.ui.navigation.cart.CartFragment
import app.util.navigate

class CheckoutClickAction(
    private val cartId: String?,
    private val fragment: CartFragment
) : () -> Unit {
    override fun invoke() {
        if (cartId != null) {
            // If the UI state holds no cart id yet, nothing happens on this branch.
            fragment.cartViewModel.uiState.value?.cart?.id?.let {
                fragment.navigate(
                    CartToCheckoutDirections(
                        cartId,
                        it
                    )
                )
            }
        } else {
            fragment.pendingSignInRefresh = true
            val authActivityIntent =
                Intent(fragment.requireActivity(), AuthenticationActivity::class.java)
            val bundle = Bundle()
            bundle.putBoolean(LoginFlow.IS_CHECKOUT.name, true)
            bundle.putString(
                "CART_ID",
                fragment.cartViewModel.uiState.value?.cart?.id
            )
            authActivityIntent.putExtras(bundle)
            fragment.startActivity(authActivityIntent)
        }
    }
}
