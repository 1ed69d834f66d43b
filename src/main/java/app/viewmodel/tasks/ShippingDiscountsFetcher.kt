/*
 * Fetches shipping discounts from the products provider and, on success, posts a
 * ShippingDiscountModel built from the response label; failures are not handled here.
 */
package app.viewmodel.tasks

import com.fenlatia.android.models.ShippingDiscountModel
import com.fenlatia.android.viewmodels.ProductDetailsViewModel
import kotlinx.coroutines.CoroutineScope

class ShippingDiscountsFetcher(private val viewModel: ProductDetailsViewModel) {

    lateinit var scope: CoroutineScope

    fun fetch()
    {
        viewModel.productsProvider.getShippingDiscounts().success()
        {
            viewModel.shippingDiscount.postValue(ShippingDiscountModel(it.label))
        }
    }
}
