/*
 * Navigates from favorites to the product detail screen, building every argument from the product
 * captured at construction.
 */
package favorites

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import app.util.navigate
import com.fenlatia.android.R
import com.fenlatia.android.models.ProductColorsView
import com.fenlatia.android.models.ProductView
import kotlin.jvm.internal.Lambda

class ProductDetailNavigation(
    private val fragment: Fragment,
    private val product: ProductView
) : Lambda<Unit>(1), (ProductColorsView) -> Unit {
    override fun invoke(it: ProductColorsView) {
        // The product id fills both uri and productId. The brand is an empty string, selectedUpc
        // is null, and the image is the first URL, or null when the product has none.
        fragment.navigate(
            R.id.action_favorite_to_pdp,
            bundleOf(
                "uri" to product.productId,
                "brand" to "",
                "selectedUpc" to null,
                "productId" to product.productId,
                "productName" to product.name,
                "productPrice" to product.price,
                "productMSRP" to product.msrp,
                "productImageURL" to product.imageUrls.firstOrNull()
            )
        )
    }
}
