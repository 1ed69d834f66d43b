/*
 * Shows or hides the recently viewed section of a ConsumerSegmentFragment each time the product
 * list changes. While the section is shown, selecting a product navigates through
 * action_plp_to_pdp with that product's details.
 */
package app.shop.navigation

import androidx.core.os.bundleOf
import androidx.lifecycle.Observer
import com.fenlatia.android.R
import com.fenlatia.android.models.HorizontalListProduct
import com.fenlatia.android.ui.navigation.shop.ConsumerSegmentFragment
import app.util.navigateTo
import app.util.setVisible
import app.util.toggleVisibility

class RecentlyViewedObserver(private val fragment: ConsumerSegmentFragment) : Observer<List<HorizontalListProduct>> {
    override fun onChanged(products: List<HorizontalListProduct>) {
        ConsumerSegmentFragment.requireBinding(fragment).recentlyViewed.apply {
            // For example, two products take the else branch and hide both views, while three show
            // the title and the list.
            if (products.isNotEmpty() && products.count() >= 3) { // the section is hidden with fewer than three products
                recentlyViewedTitle.apply {
                    text = fragment.recentlyViewedSectionTitle
                    setVisible(true)
                }
                recentlyViewedList.apply {
                    toggleVisibility(true)
                    this.products = products
                    // Each selection passes the product id as both "uri" and "productId" and sets
                    // selectedUpc to null. Price and sale price are sent as strings, with the sale
                    // price under the "productMSRP" key.
                    setOnItemSelectedListener { slp ->
                        fragment.navigateTo(R.id.action_plp_to_pdp, bundleOf(
                                "uri" to slp.id,
                                "brand" to "",
                                "selectedUpc" to null,
                                "productId" to slp.id,
                                "productName" to slp.name,
                                "productPrice" to slp.price.toString(),
                                "productMSRP" to slp.salePrice.toString(),
                                "productImageURL" to slp.imageUrl
                        ))
                    }
                }
            } else {
                // Both views are hidden together, so the title never shows without the list.
                recentlyViewedTitle.setVisible(false)
                recentlyViewedList.toggleVisibility(false)
            }
        }
    }
}
