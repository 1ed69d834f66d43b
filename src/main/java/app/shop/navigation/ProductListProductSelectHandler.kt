/*
 * Opens the detail screen for a product picked from the product list, navigating with a Bundle
 * built from that product's values.
 */
package app.shop.navigation

import androidx.core.os.bundleOf
import com.fenlatia.android.R
import com.fenlatia.android.models.HorizontalListProduct
import com.fenlatia.android.ui.navigation.shop.ProductListFragment
import app.util.ViewUtils

/**
 * Navigates to the chosen product inside the list.
 */
internal class ProductListProductSelectHandler(
    private val fragment: ProductListFragment
) : Function1<HorizontalListProduct, Unit> {
    override fun invoke(product: HorizontalListProduct) {
        // The product id fills both uri and productId, brand is an empty string and selectedUpc is
        // null; price and salePrice go in as text through toString under productPrice and
        // productMSRP, so the detail screen must read these keys as strings.
        ViewUtils.navigate(
            fragment,
            R.id.action_productListFragment_to_productDetail, bundleOf(
                "uri" to product.id,
                "brand" to "",
                "selectedUpc" to null,
                "productId" to product.id,
                "productName" to product.name,
                "productImageURL" to product.imageUrl,
                "productPrice" to product.price.toString(),
                "productMSRP" to product.salePrice.toString()
            )
        )
    }
}
