/*
 * Opens the clicked HorizontalListProduct through ProductDetailFragment.openProduct on the stored
 * fragment, always passing false.
 */
package app.shop.navigation

import com.fenlatia.android.models.HorizontalListProduct
import com.fenlatia.android.ui.navigation.shop.ProductDetailFragment

class ProductClickCallback(private val fragment: ProductDetailFragment) :
    (HorizontalListProduct) -> Unit {
    override fun invoke(product: HorizontalListProduct) {
        ProductDetailFragment.openProduct(fragment, product, false)
    }
}
