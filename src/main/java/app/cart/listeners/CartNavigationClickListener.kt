/*
 * Switches the tab of the host MainActivity on click; a detached fragment or any other host makes
 * the click a no-op.
 */
package app.cart.listeners

import android.view.View
import com.fenlatia.android.ui.MainActivity
import com.fenlatia.android.ui.navigation.cart.CartFragment

class CartNavigationClickListener(private val fragment: CartFragment) : View.OnClickListener {

    override fun onClick(v: View?) {
        (fragment.activity as? MainActivity)?.selectTab()
    }
}
