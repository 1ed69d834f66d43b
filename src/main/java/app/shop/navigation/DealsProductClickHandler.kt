/*
 * Opens product detail for a tapped deals product: the product is cast to CMSProduct, and its
 * fields go into a Bundle with the keys ProductDetailFragmentArgs.fromBundle reads.
 */
package app.shop.navigation

import android.os.Bundle
import androidx.core.os.bundleOf
import app.util.ViewUtils
import com.fenlatia.android.R
import com.fenlatia.android.models.CMSProduct
import com.fenlatia.android.models.HorizontalListProduct
import com.fenlatia.android.ui.navigation.shop.DealsTabFragment

class DealsProductClickHandler(val fragment: DealsTabFragment, products: List<HorizontalListProduct>) : (HorizontalListProduct) -> Unit {

    override fun invoke(product: HorizontalListProduct) {
        product as CMSProduct
        val selectedProduct: CMSProduct = product
        // editMode, productQuantity and cartItemId are left out, so fromBundle falls back to
        // false, 1 and null; string templates turn any null price into the text "null".
        val bundle: Bundle = bundleOf("brand" to selectedProduct.brand,
            "productId" to selectedProduct.id,
            "selectedUpc" to null,
            "productImageURL" to selectedProduct.imageUrl,
            "productName" to selectedProduct.name,
            "productPrice" to "${selectedProduct.price}",
            "productMSRP" to "${selectedProduct.msrp}"
        )
        ViewUtils.navigate(fragment, R.id.product_detail_fragment, bundle)
    }

}
