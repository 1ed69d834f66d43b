package app.ui.navigation.shop

import com.fenlatia.android.ui.navigation.shop.ProductDetailFragment

/**
 * The size selection sheet's choice, handed to the detail screen as if tapped in its size row.
 */
class ProductSizeSelectedListener(private val fragment: ProductDetailFragment) : (Int, String, String) -> Unit {
    override fun invoke(position: Int, upc: String, name: String) {
        fragment.onSizeSelected(position, upc, name)
    }
}
