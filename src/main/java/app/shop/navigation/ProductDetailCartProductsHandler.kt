/*
 * Passes each updated list of cart products from a callback straight to the product detail
 * fragment's setCartProducts.
 */
package app.shop.navigation

import com.fenlatia.android.models.CartProductModel
import com.fenlatia.android.ui.navigation.shop.ProductDetailFragment

class ProductDetailCartProductsHandler(private val fragment: ProductDetailFragment) : Function1<List<CartProductModel>, Unit> {
    override fun invoke(updatedProducts: List<CartProductModel>) {
        fragment.setCartProducts(updatedProducts)
    }
}
