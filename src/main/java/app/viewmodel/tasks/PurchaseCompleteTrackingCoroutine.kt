/*
 * Requests recommendations under the fixed purchase_complete_page key, passing the four
 * constructor strings in order.
 */
package app.viewmodel.tasks

import com.fenlatia.android.viewmodels.PostOrderViewModel

class PurchaseCompleteTrackingCoroutine(private val viewModel: PostOrderViewModel, private val analyticsArg1: String, private val analyticsArg2: String, private val analyticsArg3: String, private val analyticsArg4: String) {
    fun run() {
        viewModel.productsProvider.getRecommendedProductsForCategory("purchase_complete_page", analyticsArg1, analyticsArg2, analyticsArg3, analyticsArg4)
    }
}
