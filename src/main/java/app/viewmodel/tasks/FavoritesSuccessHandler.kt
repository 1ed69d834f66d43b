/*
 * Applies a hearts response to the product details view model. A refresh posts the hearts as
 * product items, and a fetch that came from a selection also refetches the customer with the same
 * token.
 */
package app.viewmodel.tasks

import com.fenlatia.android.api.models.HeartsResponse
import com.fenlatia.android.models.HeartsModel
import com.fenlatia.android.models.HeartsProductItem
import com.fenlatia.android.viewmodels.ProductDetailsViewModel

class FavoritesSuccessHandler(
    private val token: String,
    private val isRefresh: Boolean,
    private val isSelected: Boolean,
    private val viewModel: ProductDetailsViewModel
) : (HeartsResponse) -> Unit {

    override fun invoke(response: HeartsResponse) {
        with(viewModel) {
            if (isRefresh) {
                // The count uses the raw list size, so three entries with one null give two items
                // and a count of 3.
                hearts.postValue(
                    HeartsModel(
                        response.heartsProductList.filterNotNull().map {
                            HeartsProductItem(it.id, it.upc, it.quantity, it.product)
                        },
                        response.heartsProductList.size
                    )
                )
            }
            if (isSelected) {
                customerProvider.fetchCustomer(token, true)
            }
        }
    }
}
