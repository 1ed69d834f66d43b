/*
 * Navigates from a tapped horizontal-list product, passing its fields in a bundle together with
 * the fixed number.
 */
package app.cart.listeners

import androidx.core.os.bundleOf
import com.fenlatia.android.models.HorizontalListProduct
import com.fenlatia.android.models.RecommendedProduct
import com.fenlatia.android.ui.navigation.cart.CartFragment
import app.util.navigate

class RecommendedProductClickHandler(private val fragment: CartFragment) :
    (HorizontalListProduct) -> Unit {
    override fun invoke(item: HorizontalListProduct) {
        // Only RecommendedProduct items carry a brand; any other item sends an empty string.
        val brand = (item as? RecommendedProduct)?.brand ?: ""
        // Prices are turned into strings by templates, salePrice goes under productMSRP, and
        // quantity is fixed at 1.
        val args = bundleOf(
            "uri" to null,
            "brand" to brand,
            "productId" to item.id,
            "productName" to item.name,
            "productImageURL" to item.imageUrl,
            "productPrice" to "${item.price}",
            "productMSRP" to "${item.salePrice}",
            "productQuantity" to 1
        )
        fragment.navigate(2131361881, args)
    }
}
