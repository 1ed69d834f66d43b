/*
 * Logs the product id and passes its fixed product to an optional callback on each click.
 */
package app.pdp.carousel

import android.view.View
import com.fenlatia.android.models.ProductView
import logging.Logger

class ProductClickListener(
    private val product: ProductView,
    private val callback: ((ProductView) -> Unit)?
) : View.OnClickListener {

    override fun onClick(view: View) {
        Logger.logInfo("product tile selected: " + product.productId)
        callback?.invoke(product)
    }
}
