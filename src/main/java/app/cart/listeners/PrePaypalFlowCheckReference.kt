/*
 * Wraps the fragment's prePaypalFlowCheck as a no-argument function value, adding no logic.
 */
package app.cart.listeners

import com.fenlatia.android.ui.navigation.cart.CartFragment

class PrePaypalFlowCheckReference(private val fragment: CartFragment) : () -> Unit {
    override fun invoke() {
        fragment.prePaypalFlowCheck()
    }
}
