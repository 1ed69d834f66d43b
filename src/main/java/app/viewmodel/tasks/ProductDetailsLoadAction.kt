package app.viewmodel.tasks

import androidx.lifecycle.viewModelScope
import com.fenlatia.android.viewmodels.ProductDetailsViewModel
import kotlinx.coroutines.launch

/**
 * No-argument callback that starts the product details load in viewModelScope.
 */
class ProductDetailsLoadAction(private val viewModel: ProductDetailsViewModel, private val productId: String) : () -> Unit {
    override fun invoke() {
        viewModel.viewModelScope.launch {
            viewModel.getProductDetails(productId)
        }
    }
}
