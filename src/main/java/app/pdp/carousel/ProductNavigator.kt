/*
 * Works as a (HorizontalListProduct) -> Unit function, so it can be passed wherever a product
 * click handler is expected. It looks up the product's brand in the deals category and opens
 * ProductDetail with the product's fields in a bundle.
 */
package app.pdp.carousel

import androidx.core.os.bundleOf
import androidx.navigation.findNavController
import com.fenlatia.android.R
import com.fenlatia.android.models.DealsCategoryView
import com.fenlatia.android.models.HorizontalListProduct
import com.fenlatia.android.ui.common.HorizontalProductList

class ProductNavigator(private val productList: HorizontalProductList, private val category: DealsCategoryView) : Function1<HorizontalListProduct, Unit> {
    override fun invoke(product: HorizontalListProduct) {
        val deal = category.products.firstOrNull { it.id == product.id }
        // products missing from the deal list or without a brand fall back to the default brand
        val brand = deal?.brand ?: "fenlatia"
        // No size has been chosen yet, so selectedUpc is null; both prices go in as strings.
        val args = bundleOf("brand" to brand, "selectedUpc" to null,"productId" to  product.id, "productImageURL" to  product.imageUrl, "productName" to  product.name, "productPrice" to "${product.price}", "productMSRP" to "${product.salePrice}")
        productList.findNavController().navigate(R.id.ProductDetail, args)
    }
}
