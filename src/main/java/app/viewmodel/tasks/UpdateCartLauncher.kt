/*
 * A function object that, when invoked, launches a coroutine in the view model's viewModelScope
 * and runs UpdateCartCoroutine with itself as launcher, supplying the view model and item id.
 */
package app.viewmodel.tasks

import androidx.lifecycle.viewModelScope
import com.fenlatia.android.viewmodels.ProductDetailsViewModel
import kotlinx.coroutines.launch

class UpdateCartLauncher(val viewModel: ProductDetailsViewModel, val itemId: String?) : () -> Unit {
    override fun invoke() {
        viewModel.viewModelScope.launch() {
            UpdateCartCoroutine(this, this@UpdateCartLauncher).run()
        }
    }
}
