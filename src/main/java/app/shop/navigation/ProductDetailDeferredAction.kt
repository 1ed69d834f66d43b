/*
 * Runnable that refreshes the status bar for a product detail screen and does nothing once the
 * fragment has no activity.
 */
package app.shop.navigation

import app.util.ViewUtils
import com.fenlatia.android.ui.navigation.shop.ProductDetailFragment

class ProductDetailDeferredAction(val fragment: ProductDetailFragment,
                                  val animated: Boolean) : Runnable {
    override fun run() {
        fragment.activity?.let {
            ViewUtils.updateStatusBar(it, animated)
        }
    }
}
