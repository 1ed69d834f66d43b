/*
 * On any cart change, even a null one, turns off the loading state on the submit button and the
 * cart summary; the cart value itself is never read.
 */
package app.shop.navigation

import androidx.lifecycle.Observer
import com.fenlatia.android.ui.navigation.shop.ProductDetailFragment

class ProductDetailCartObserver<T : Any?>(
    private val productFragment: ProductDetailFragment
) : Observer<T> {
    override fun onChanged(cart: T) {
        productFragment.bindingCartSummary.submitButton.setLoading(false)
        productFragment.bindingRecycler.cartSummary.setLoading(false)
    }

}
