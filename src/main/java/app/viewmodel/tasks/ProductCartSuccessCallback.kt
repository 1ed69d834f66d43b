/*
 * A callback for a successful customer response that records a product view in AnalyticsTracker.
 * The session id is the email from the view model's session manager, sent together with the
 * product and the currently selected UPC and size label. It does not read the response.
 */
package app.viewmodel.tasks

import analytics.core.AnalyticsTracker
import com.fenlatia.android.api.models.CustomerResponse
import com.fenlatia.android.api.models.Product
import com.fenlatia.android.viewmodels.ProductDetailsViewModel

class ProductCartSuccessCallback(
    private val product: Product,
    private val viewModel: ProductDetailsViewModel
) : (CustomerResponse) -> Unit {
    override fun invoke(response: CustomerResponse) {
        val product = product
        val sessionId = viewModel.sessionManagerDAO.getEmail()
        val selectedSKU = viewModel.selectedUpc
        val selectedSizeLabel = viewModel.selectedSizeLabel
        AnalyticsTracker.trackProductView(product, sessionId, selectedSKU, selectedSizeLabel)
    }
}
