/*
 * Forwards a heart icon's state, list position, UPC and product id to the product list fragment's
 * onHeartClicked, unchanged and in the same order.
 */
package app.shop.navigation

import com.fenlatia.android.ui.common.HeartViewState
import com.fenlatia.android.ui.navigation.shop.ProductListFragment

/**
 * Forwards heart icon clicks to the fragment.
 */
internal class ProductListHeartStateHandler(
    private val fragment: ProductListFragment
) : Function4<HeartViewState, Int, String, String, Unit> {
    override fun invoke(state: HeartViewState, position: Int, upc: String, productId: String) {
        fragment.onHeartClicked(state, position, upc, productId)
    }
}
