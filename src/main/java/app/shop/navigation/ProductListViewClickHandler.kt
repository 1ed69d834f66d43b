package app.shop.navigation

import com.fenlatia.android.models.ProductView
import com.fenlatia.android.ui.navigation.shop.ProductListFragment

/**
 * Handles user interaction with a product within the list.
 */
internal class ProductListViewClickHandler(
    private val fragment: ProductListFragment
) : Function1<ProductView, Unit> {
    override fun invoke(productView: ProductView) {
        // Selection logic stays in the fragment; this only adapts it to a function type.
        fragment.onProductSelected(productView)
    }
}
