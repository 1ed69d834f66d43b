/*
 * Shows the observed shipping discount label, parsed from HTML, on the detail screen; a null
 * result leaves the current text unchanged.
 */
package app.shop.navigation

import androidx.core.text.HtmlCompat
import androidx.lifecycle.Observer
import com.fenlatia.android.models.ShippingDiscountModel
import com.fenlatia.android.ui.navigation.shop.ProductDetailFragment

class ProductDetailShippingObserver(private val fragment: ProductDetailFragment) : Observer<ShippingDiscountModel?> {
    override fun onChanged(result: ShippingDiscountModel?) {
        result?.let {
            // Legacy mode separates block-level elements with blank lines.
            fragment.bindingDescription.freeShippingLabel.text = HtmlCompat.fromHtml(result.label, HtmlCompat.FROM_HTML_MODE_LEGACY)
        }
    }
}
