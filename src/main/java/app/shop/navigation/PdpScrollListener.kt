package app.shop.navigation

import android.os.Handler
import android.view.View
import app.util.ViewUtils
import com.fenlatia.android.ui.navigation.shop.ProductDetailFragment

/**
 * Toggles the PDP header once the page is scrolled, and after a short delay updates the
 * add-to-cart state depending on whether the bottom add-to-cart button or the product title
 * is visible in the scroll container.
 */
class PdpScrollListener(
    private val fragment: ProductDetailFragment,
) : View.OnScrollChangeListener {

    override fun onScrollChange(
        v: View,
        scrollX: Int,
        scrollY: Int,
        oldScrollX: Int,
        oldScrollY: Int,
    ) {
        // Any offset below the top shows the header. Comparing with headerVisible runs the 250 ms
        // animation only when the state changes.
        val shouldShowHeader = scrollY > 0
        if (fragment.headerVisible != shouldShowHeader) {
            fragment.headerVisible = shouldShowHeader
            ViewUtils.animateVisibility(fragment.binding.pdpHeader, shouldShowHeader, 250L)
        }

        val isMobile = ViewUtils.isVisibleInScroll(fragment.binding.pdpScrollContainer, fragment.bindingPDPConsumerSegment.submitButton)
        val isDesktop = ViewUtils.isVisibleInScroll(fragment.binding.pdpScrollContainer, fragment.bindingPDPConsumerSegment.productTitleTextView)
        // The add-to-cart state is shown only while neither the bottom button nor the title is
        // visible.
        val shouldShowAddToCart = !isMobile && !isDesktop

        if (fragment.addToCartVisible != shouldShowAddToCart) {
            fragment.addToCartVisible = shouldShowAddToCart
            // Runs 50 ms later on the current thread's looper. Only state changes schedule an
            // update, so continued scrolling in the same state posts nothing.
            Handler().postDelayed(
                ProductDetailDeferredAction(fragment, shouldShowAddToCart),
                50L,
            )
        }
    }
}
