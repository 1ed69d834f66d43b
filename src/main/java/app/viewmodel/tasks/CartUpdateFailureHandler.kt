/*
 * On any cart update error, clears loading, blocks further cart changes and shows a retry message;
 * the exception itself is not used.
 */
package app.viewmodel.tasks

import com.fenlatia.android.viewmodels.ProductDetailsViewModel

internal class CartUpdateFailureHandler(private val viewModel: ProductDetailsViewModel) :
    (Exception) -> Unit {
    public override fun invoke(error: Exception) {
        viewModel.isLoading.postValue(false)
        viewModel.canModifyCart.postValue(false)
        viewModel.quantityText.postValue("Cart Update unsuccessful. Try again")
    }

}
