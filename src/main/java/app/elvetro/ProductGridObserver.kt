/*
 * Fills the popular-products section from each non-empty product list. It sets minCount to 3,
 * routes item taps to openHorizontalProduct and refreshes the section's first item. A null or
 * empty list removes that section from the fragment's merged adapter.
 */
package app.elvetro

import androidx.lifecycle.Observer
import com.fenlatia.android.models.HorizontalListProduct
import com.fenlatia.android.ui.navigation.home.HomeFragment

class ProductGridObserver(private val fragment: HomeFragment) :
    Observer<List<HorizontalListProduct>?> {
    override fun onChanged(products: List<HorizontalListProduct>?) {
        if (!products.isNullOrEmpty()) {
            with(fragment.popularAdapter) {
                minCount = 3
                onItemSelected = { fragment.openHorizontalProduct(it) }
                this.products = products
                notifyItemRangeChanged(0, 1)
            }
        } else {
            // remove the empty section from the merged adapter
            fragment.adapter.removeAdapter(fragment.popularAdapter)
            fragment.adapter.notifyItemRangeChanged(0, fragment.adapter.itemCount)
        }
    }
}
