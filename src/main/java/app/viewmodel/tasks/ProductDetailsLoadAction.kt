package app.viewmodel.tasks

import androidx.lifecycle.viewModelScope
import com.fenlatia.android.viewmodels.ProductDetailsViewModel
import kotlinx.coroutines.launch

/**
 * No-argument callback that starts the add to cart in viewModelScope, always passing 1 as the third
 * argument.
 */
class ProductDetailsLoadAction(private val viewModel: ProductDetailsViewModel, private val productId: String) : () -> Unit {
    override fun invoke() {
        viewModel.viewModelScope.launch {
            AddStyleToCartCoroutine(viewModel, productId, 1).run()
        }
    }
}
