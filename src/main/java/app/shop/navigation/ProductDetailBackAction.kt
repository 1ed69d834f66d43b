/*
 * Back action for the product detail screen: it flags the fragment as navigating back, clears the
 * shipping discount, pops the back stack, and refreshes the cart only when hosted by MainActivity.
 */
package app.shop.navigation

import androidx.navigation.fragment.findNavController
import com.fenlatia.android.ui.MainActivity
import com.fenlatia.android.ui.navigation.shop.ProductDetailFragment

class ProductDetailBackAction(val f: ProductDetailFragment) : () -> Unit {
    override fun invoke() {
        f.apply {
            isNavigatingBack = true

            productDetailsViewModel.shippingDiscount.value = null
            findNavController().popBackStack()
            (activity as? MainActivity)?.refreshCartState()
        }

    }
}
