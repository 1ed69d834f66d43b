/*
 * Lets a caller ask the product list fragment to reload its products through a no-argument
 * function.
 */
package app.shop.navigation

import com.fenlatia.android.ui.navigation.shop.ProductListFragment

/**
 * Invokes the fragment's reload callback.
 */
internal class ProductListCallbackAction(private val fragment: ProductListFragment) : () -> Unit {
    override fun invoke() {
        fragment.reloadProducts()
    }
}
