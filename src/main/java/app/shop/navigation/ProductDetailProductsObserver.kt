/*
 * Fills the product list on the detail screen's description binding whenever a new list arrives
 * and ends its loading state.
 */
package app.shop.navigation

import androidx.lifecycle.Observer
import com.fenlatia.android.models.HorizontalListProduct
import com.fenlatia.android.ui.navigation.shop.ProductDetailFragment

class ProductDetailProductsObserver(private val fragment: ProductDetailFragment) : Observer<List<HorizontalListProduct>> {
    override fun onChanged(products: List<HorizontalListProduct>) {
        with(fragment.bindingDescription) {
            productList.products = products
            productList.loading = false
            // The label gets the no-products message on every update, even when the list is not
            // empty.
            productList.label.text = fragment.noProductsMessage
        }
    }
}
