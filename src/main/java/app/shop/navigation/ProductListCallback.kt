/*
 * Casts its argument to List<*> and hands it to ProductDetailFragment.onProductListLoaded; a
 * non-list argument throws ClassCastException.
 */
package app.shop.navigation

import com.fenlatia.android.ui.navigation.shop.ProductDetailFragment

class ProductListCallback(private val fragment: ProductDetailFragment, list: List<*>) :
    (Any?) -> Unit {
    override fun invoke(list: Any?) {
        ProductDetailFragment.onProductListLoaded(fragment, list as List<*>)
    }
}
