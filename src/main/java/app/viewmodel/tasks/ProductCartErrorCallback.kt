/*
 * A callback for a failed request that still records a product view. It reads the selected UPC and
 * size label from the product details view model and sends them to AnalyticsTracker with the
 * product and an empty session id; it does not read the exception.
 */
package app.viewmodel.tasks

import analytics.core.AnalyticsTracker
import com.fenlatia.android.api.models.Product
import com.fenlatia.android.viewmodels.ProductDetailsViewModel

class ProductCartErrorCallback(
    private val product: Product,
    private val viewModel: ProductDetailsViewModel
) : (Exception) -> Unit {
    override fun invoke(error: Exception) {
        val product = product
        val sessionId = ""
        val selectedSKU = viewModel.selectedUpc
        val selectedSizeLabel = viewModel.selectedSizeLabel
        AnalyticsTracker.trackProductView(product, sessionId, selectedSKU, selectedSizeLabel)
    }
}
