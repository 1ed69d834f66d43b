/*
 * Heart-click handler for one product at one list position. It logs the click, sets the product's
 * favourite flag from the new heart state and forwards the state, position, a UPC and the product
 * id to an optional callback.
 */
package app.pdp.carousel

import com.fenlatia.android.models.ProductView
import com.fenlatia.android.ui.common.HeartViewState
import logging.Logger

class HeartSelectionHandler(
    private val product: ProductView,
    private val onSelected: ((HeartViewState, Int, String, String) -> Unit)?,
    private val position: Int
) : (HeartViewState) -> Unit {

    override fun invoke(heartViewState: HeartViewState) {
        Logger.logInfo("product heart selected: " + product.productId)

        // Uses the product's own UPC if non-empty, else the first size's UPC, else an empty
        // string. For example, a null upc with sizes [S1, S2] yields S1's UPC.
        val upc = product.upc.let {
            if (!it.isNullOrEmpty()) {
                it
            } else {
                if (product.sizes.isNotEmpty()) {
                    val sizes = product.sizes[0]
                    sizes.upc
                } else {
                    ""
                }
            }
        }
        product.isFavorite = heartViewState == HeartViewState.FILLED

        onSelected?.invoke(heartViewState, position, upc, product.productId)
    }
}
