/*
 * Hands a tapped horizontal-list product to the product detail fragment's openProductDetail.
 */
package app.shop.navigation

import com.fenlatia.android.models.HorizontalListProduct
import com.fenlatia.android.ui.navigation.shop.ProductDetailFragment

class ProductDetailProductClickHandler(private val fragment: ProductDetailFragment) : Function1<HorizontalListProduct, Unit> {
    override fun invoke(product: HorizontalListProduct) {
        fragment.openProductDetail(product)
    }
}
